/*
 * Sits last in a client pipeline, after framing, and turns each inbound frame into a GBK string
 * for a callback. It also posts connection up and down as EventBus MessageEvents, and answers idle
 * events by sending a fixed ping payload. The callback is set once at construction and is called
 * on the channel's event-loop thread.
 */
package cn.dorrenor.sdcx.driver.ui.common.Netty4x;

import cn.dorrenor.sdcx.driver.bean.MessageEvent;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.util.ReferenceCountUtil;

import java.nio.charset.Charset;

import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;

public class BaseClient1Handler extends ChannelInboundHandlerAdapter {
    public NettyCallBack mNettyCallBack;
    /**
     * Sent as GBK bytes whenever an idle event arrives; it is written through ctx, so it still
     * passes the length prepender that sits before this handler.
     */
    public static String mPingMsg = "{\"code\":\"0\",\"method\":\"ping\",\"msg\":\"SUCCESS\"}";

    public BaseClient1Handler(NettyCallBack callBack){
        this.mNettyCallBack = callBack;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        Logger.debug("服务器连接成功");
        EventBus.getDefault().post(new MessageEvent("connect_succ","",true));
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        Logger.debug("服务器断开连接");
        EventBus.getDefault().post(new MessageEvent("connect_fail","",true));
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        try{
            ByteBuf m = (ByteBuf) msg;
            final byte[] bytes = new byte[m.readableBytes()];
            m.readBytes(bytes);
            // The whole frame is decoded at once; with the length decoder upstream, msg holds
            // exactly one payload without its 4-byte prefix.
            final String body = new String(bytes, Charset.forName("GBK"));
            mNettyCallBack.onSuccess(body);
        }finally {
            ReferenceCountUtil.release(msg);//防止内存泄露
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if(evt instanceof IdleStateEvent){
            if(ctx != null){
                ctx.writeAndFlush(Unpooled.copiedBuffer(mPingMsg.getBytes("GBK")));
            }
        }
        // Passing the event on lets any later handler see the idle state too.
        super.userEventTriggered(ctx, evt);
    }

    public interface NettyCallBack {
        void onSuccess(String message);
    }
}
