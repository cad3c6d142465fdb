/*
 * Builds and holds one TCP client connection. action() configures a Bootstrap with length-prefixed
 * framing, an idle-driven heartbeat and BaseClient1Handler, then connects and blocks until the
 * attempt finishes. A failed attempt schedules action() again one second later on the channel's
 * event loop, reusing the same group and Bootstrap and updating a shared connected flag.
 * sendMessage() writes through the stored future's channel, and closeNetty() closes that channel
 * and shuts the group down.
 */
package cn.dorrenor.sdcx.driver.ui.common.Netty4x;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoop;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

import unnamed.ConnectionState;
import unnamed.Logger;

public class ClientNetty {
    public String ip;
    public int port;
    public EventLoopGroup mEventLoopGroup;
    public Bootstrap mBs;
    public ClientCallBack mClientCallBack;
    /**
     * Future of the latest connect call; it is replaced on every action() run and read by
     * sendMessage() and closeNetty().
     */
    public ChannelFuture mCf;

    public ClientNetty(String ip, int port, ClientCallBack callBack){
        this.ip = ip;
        this.port = port;
        this.mClientCallBack = callBack;
    }

    public void action() throws InterruptedException {
        // These null checks let the scheduled retry call action() again without creating a second
        // group or Bootstrap.
        if(mEventLoopGroup == null){
            mEventLoopGroup = new NioEventLoopGroup();
        }
        if(mBs == null){
            mBs = new Bootstrap();
        }
        mBs.group(mEventLoopGroup)
            .channel(NioSocketChannel.class)
            .option(ChannelOption.SO_BACKLOG,1024)
            .option(ChannelOption.CONNECT_TIMEOUT_MILLIS,3000)
            .option(ChannelOption.TCP_NODELAY,true)
            .option(ChannelOption.SO_KEEPALIVE,true)
            .handler(new ChannelInitializer<SocketChannel>() {
                @Override
                public void initChannel(SocketChannel ch) {
                    ChannelPipeline pipeline = ch.pipeline();
                    // 空闲3秒触发心跳检测
                    pipeline.addLast("ping", new IdleStateHandler(3, 3, 3, TimeUnit.SECONDS));
                    // Inbound frames carry a 4-byte length at offset 0 that is stripped, so the
                    // handler sees only the payload. Outbound, the prepender adds the same 4-byte
                    // length, so a 10-byte message leaves as 14 bytes.
                    pipeline.addLast("decoder",new LengthFieldBasedFrameDecoder(Integer.MAX_VALUE,0,4,0,4));
                    pipeline.addLast("encoder",new LengthFieldPrepender(4));
                    pipeline.addLast(new BaseClient1Handler(new BaseClient1Handler.NettyCallBack() {
                        @Override
                        public void onSuccess(String message) {
                            mClientCallBack.onSuccess(message);
                        }
                    }));
                }
            });

        // The listener is attached before sync(), so the retry is scheduled even when sync()
        // rethrows the connect failure to the caller.
        mCf = mBs.connect(ip,port).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture channelFuture) {
                if (!channelFuture.isSuccess()) {
                    // 连接失败1秒后重连
                    final EventLoop loop = channelFuture.channel().eventLoop();
                    loop.schedule(new Runnable() {
                        @Override
                        public void run() {
                            ConnectionState.connected = false;
                            Logger.debug("断线重连机制");
                            try {
                                action();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1L, TimeUnit.SECONDS);
                }else{
                    ConnectionState.connected = true;
                    Logger.debug("netty已连接");
                }
            }
        }).sync();
    }

    public void closeNetty(){
        if(mCf != null && mCf.channel() != null){
            mCf.channel().close();
        }
        if(mEventLoopGroup != null){
            mEventLoopGroup.shutdownGracefully();
        }
    }
    public void sendMessage(String msg){
        try {
            ByteBuf b = Unpooled.copiedBuffer(msg.getBytes("GBK"));
            if(mCf == null){
                // When mCf is null this connects with the Bootstrap set up by action() and waits
                // for the connection. The write then also blocks until it completes, and any
                // failure is printed rather than thrown.
                mCf = mBs.connect(ip,port).sync();
            }
            mCf.channel().writeAndFlush(b).sync();
            mCf.channel().closeFuture();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ClientCallBack {
        void onSuccess(String message);
    }
}
