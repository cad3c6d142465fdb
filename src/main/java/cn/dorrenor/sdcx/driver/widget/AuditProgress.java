/*
 * Draws a vertical audit timeline for a list of status entries, each with a status of 0 (pending),
 * 1 (passed) or 2 (in progress). onDraw loads the three icons and three colours the first time it
 * runs. It then splits the view height evenly between the entries and calls drawSteps to paint the
 * connecting lines at a fixed x. Last, for each entry it draws the icon, the description to its
 * right and the value right-aligned. Callers set the list and currentStep through the setters, and
 * currentStep chooses how drawSteps colours the lines.
 */
package cn.dorrenor.sdcx.driver.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cn.dorrenor.sdcx.driver.bean.WithdrwaInfo;

import java.util.List;

public class AuditProgress extends View {
    public Context context;
    /**
     * Copied from getWidth and getHeight on every draw; the value text is right-aligned against
     * width.
     */
    public int width, height;
    public List<WithdrwaInfo.OaDriverStatusListBean> statusList;
    /**
     * Read only by drawSteps: 0 to 3 give fixed colour patterns, and 4 colours each segment by the
     * status of its entry.
     */
    public int currentStep;
    /**
     *        角标之间的距离
     */
    public int stepLength;
    /**
     *        图标和文字的距离
     */
    public int iconPadding;
    /***
     * 绘制图片的工具类
     */
    public Paint paint;
    /***
     * 已通过状态的图标
     */
    public Bitmap iconReached;
    /***
     * 进行中状态的图标
     */
    public Bitmap iconActive;
    /***
     * 未开始状态的图标
     */
    public Bitmap iconPending;
    /***
     * 已通过状态的颜色
     */
    public int doneColor;
    /**
     * 进行中状态的颜色
     */
    public int activeColor;
    /**
     * 未开始状态的颜色
     */
    public int pendingColor;

    public AuditProgress(Context context) {
        super(context);
        this.context = context;
    }

    public AuditProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AuditProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * 根据当前步骤绘制各角标之间的连线
     */
    public void drawSteps(Canvas canvas, int currentStep) {
        // Uses a fresh 10-pixel stroke of its own and not the shared paint field. Every line is
        // drawn at x equal to half the height of iconReached, and each segment starts just below
        // an icon, at an offset of the icon width. iconReached must already be loaded, which
        // onDraw does before calling this.
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        // With currentStep 0, both segments take the active colour; with step 1, the first is done
        // and the second active.
        if (currentStep == 0) {
            paint.setColor(activeColor);
            canvas.drawLine(iconReached.getHeight() / 2, iconReached.getWidth(), iconReached.getHeight() / 2, stepLength, paint);
            canvas.drawLine(iconReached.getHeight() / 2, stepLength + iconReached.getWidth(), iconReached.getHeight() / 2, stepLength * 2, paint);
        } else if (currentStep == 1) {
            paint.setColor(doneColor);
            canvas.drawLine(iconReached.getHeight() / 2, iconReached.getWidth(), iconReached.getHeight() / 2, stepLength, paint);
            paint.setColor(activeColor);
            canvas.drawLine(iconReached.getHeight() / 2, stepLength + iconReached.getWidth(), iconReached.getHeight() / 2, stepLength * 2, paint);
        } else if (currentStep == 2) {
            paint.setColor(doneColor);
            canvas.drawLine(iconReached.getHeight() / 2, iconReached.getWidth(), iconReached.getHeight() / 2, stepLength, paint);
            // Step 2 splits the second segment at stepLength*2 - stepLength/2 + iconHeight/2. For
            // example, with stepLength 299 and an icon height of 60, the split is 598 - 149 + 30 =
            // 479: the done part runs down to 479 and the active part from 479 to 598.
            canvas.drawLine(iconReached.getHeight() / 2, stepLength * 1 + iconReached.getWidth(), iconReached.getHeight() / 2, stepLength * 2 - stepLength / 2 + iconReached.getHeight() / 2, paint);
            paint.setColor(activeColor);
            canvas.drawLine(iconReached.getHeight() / 2, stepLength * 2 - stepLength / 2 + iconReached.getHeight() / 2, iconReached.getHeight() / 2, stepLength * 2, paint);
        } else if (currentStep == 3) {
            paint.setColor(doneColor);
            canvas.drawLine(iconReached.getHeight() / 2, iconReached.getWidth(), iconReached.getHeight() / 2, stepLength, paint);
            canvas.drawLine(iconReached.getHeight() / 2, stepLength + iconReached.getWidth(), iconReached.getHeight() / 2, stepLength * 2, paint);
        } else if (currentStep == 4) {
          // Only entries 0, 1 and 2 draw a segment, covering the same three pieces as step 2; any
          // later entries change only the colour. A status outside 0 to 2 keeps the colour left by
          // the previous entry.
          for (int i =0;i<statusList.size();i++){
              WithdrwaInfo.OaDriverStatusListBean bean = statusList.get(i);
              if (bean.getStatus()==0){
                  paint.setColor(pendingColor);
              }else if (bean.getStatus()==1){
                  paint.setColor(doneColor);
              }else if (bean.getStatus()==2){
                  paint.setColor(activeColor);
              }
              if (i==0){
                  canvas.drawLine(iconReached.getHeight() / 2, iconReached.getWidth(), iconReached.getHeight() / 2, stepLength, paint);
              }else if (i==1){
                  canvas.drawLine(iconReached.getHeight() / 2, stepLength + iconReached.getWidth(), iconReached.getHeight() / 2, stepLength * 2 - stepLength / 2 + iconReached.getHeight() / 2, paint);
              }else if (i==2){
                  canvas.drawLine(iconReached.getHeight() / 2, stepLength * 2 - stepLength / 2 + iconReached.getHeight() / 2, iconReached.getHeight() / 2, stepLength * 2, paint);
              }
          }
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each icon is decoded once from a bitmap resource and then reused on later draws.
        if (iconReached == null) {
            iconReached = BitmapFactory.decodeResource(getResources(), 2131558401);
        }
        if (iconActive == null) {
            iconActive = BitmapFactory.decodeResource(getResources(), 2131558403);
        }
        if (iconPending == null) {
            iconPending = BitmapFactory.decodeResource(getResources(), 2131558402);
        }
        // A colour of zero means "not loaded yet", so a colour set to 0 is replaced from resources
        // on the next draw.
        if (doneColor == 0) {
            doneColor = context.getResources().getColor(2131099900);
        }
        if (activeColor == 0) {
            activeColor = context.getResources().getColor(2131099743);
        }
        if (pendingColor == 0) {
            pendingColor = context.getResources().getColor(2131099902);
        }
        width = getWidth();
        height = getHeight();
        if (paint == null) {
            paint = new Paint();
        }
        stepLength = 0;
        // With no list, nothing is drawn; stepLength was reset to 0 just above.
        if (statusList == null) {
            return;
        }
        iconPadding = (int) context.getResources().getDimension(2131165350);
        if (statusList.size() != 0) {
            // Integer division happens before the subtraction. For example, a height of 900 with 3
            // entries gives 900/3 - 1 = 299 pixels per row. For an empty list, stepLength stays 0.
            stepLength = height / statusList.size() - 1;
        }
        // The lines are drawn before the icons, so the icons paint over the ends of each segment.
        drawSteps(canvas, currentStep);
        int curIconWidth = 0;
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(activeColor);
        textPaint.setTextSize(context.getResources().getDimension(2131165528));
        // Row i starts at y = stepLength*i. The text baseline is half an icon height plus
        // iconPadding below that, and the description starts iconPadding to the right of the icon.
        for (int i = 0; i < statusList.size(); i++) {
            TextPaint descPaint = new TextPaint();
            descPaint.setTextSize(context.getResources().getDimension(2131165530));
            WithdrwaInfo.OaDriverStatusListBean bean = statusList.get(i);
            if (bean.getStatus() == 1) {//通过
               descPaint.setColor(doneColor);
                canvas.drawBitmap(iconReached, curIconWidth, stepLength * i, paint);
                canvas.drawText(bean.getDescText(), iconReached.getWidth() + iconPadding, stepLength * i + iconReached.getHeight() / 2 + iconPadding, descPaint);
                // x = width - measured text width, so the value ends exactly at the right edge of
                // the view.
                canvas.drawText(bean.getValue(), width - textPaint.measureText(bean.getValue()), stepLength * i + iconReached.getHeight() / 2 + iconPadding, textPaint);
            } else if (bean.getStatus()==2){//正在进行
                descPaint.setColor(activeColor);
                canvas.drawBitmap(iconActive, curIconWidth, stepLength * i , paint);
                canvas.drawText(bean.getDescText(), iconActive.getWidth() + iconPadding, stepLength * i + iconActive.getHeight() / 2 + iconPadding, descPaint);
                canvas.drawText(bean.getValue(), width - textPaint.measureText(bean.getValue()), stepLength * i + iconReached.getHeight() / 2 + iconPadding, textPaint);

            }else if (bean.getStatus()==0){
                descPaint.setColor(pendingColor);
                canvas.drawBitmap(iconPending, curIconWidth, stepLength * i, paint);
                canvas.drawText(bean.getDescText(), iconActive.getWidth() + iconPadding, stepLength * i + iconActive.getHeight() / 2 + iconPadding, descPaint);
                canvas.drawText(bean.getValue(), width - textPaint.measureText(bean.getValue()), stepLength * i + iconReached.getHeight() / 2 + iconPadding, textPaint);

            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec sizes whatever the mode, so wrap_content takes the full size the parent
        // offers.
        int mw = MeasureSpec.getSize(widthMeasureSpec);
        int mh = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(mw, mh);
    }



    /**
     * Only stores the list; the view shows it the next time it is drawn.
     */
    public void setOaDriverStatusListBean(List<WithdrwaInfo.OaDriverStatusListBean> statusList) {
        this.statusList = statusList;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }
}
