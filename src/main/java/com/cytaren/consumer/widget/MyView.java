/*
 * Draws a red countdown in mm:ss form, centred in the view. A background thread counts down and
 * redraws. The first draw that reaches the loop starts one thread, which takes a second off
 * seconds each second and calls postInvalidate. When a draw sees zero, the view hides itself and
 * notifies icallBack if one is set. The thread is created only once. setSeconds must therefore
 * give a positive value before that first draw, or the thread ends at once and no later draw
 * restarts it.
 */
package com.cytaren.consumer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.cytaren.consumer.R;

public class MyView extends View {

        private Paint paint = new Paint();
        public  int lineNum;
        private TypedArray ta;
        /**
         * Volatile because the ticking thread writes it and onDraw reads it on the UI thread.
         */
        public volatile int seconds;// 时间
        /**
         * Snapshot taken once per pass, so the visibility check and both getTime calls use the
         * same value.
         */
        public int shownSeconds;
        ICallBack icallBack=null;
        // 自定义一个接口
        public interface ICallBack{
               public void onClickButton(String string);

//         定义这个方法，供外部调用
              }
        private  MyThread myThread;

        // 获取包裹矩形
        private Rect mBound;
        public MyView(Context context) {
                super(context);
        }

public MyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ta = context.obtainStyledAttributes(attrs, R.styleable.MyView);
        // Reads lineNum, defaulting to 0 so nothing is drawn.
        lineNum = ta.getInteger(R.styleable.MyView_lineNum, 0);
        ta.recycle();
        }
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }


public void setSeconds(int seconds) {
        this.seconds = seconds;
        }
/**
 * 剩余时间
 */

protected int countDown() {
        seconds--;

        return seconds;
        }

        //绘制元素
@Override
        protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor("#ff0000"));

        // Every pass draws the same text at the same point. With lineNum of 0 nothing is drawn and
        // the thread is never started.
        for (int i = 0; i < lineNum; i++) {
        int ts = 35;
        paint.setTextSize(ts);
        // Draws show the time left; only the ticking thread counts it down.
        shownSeconds = seconds;
        if(myThread==null) {
               myThread = new MyThread();
               myThread.start();
              }
        // The view is hidden and the callback runs on each draw that sees zero, not only the
        // first.
        if (shownSeconds == 0) {

               this.setVisibility(View.INVISIBLE);
               if (icallBack!=null){
                      icallBack.onClickButton("okokok");
                     }
              }
        mBound = new Rect();
        // The text bounds centre the string. x is half the width minus half the text width, and
        // the baseline is half the height plus half the text height.
        paint.getTextBounds("" + getTime(shownSeconds), 0,
                getTime(shownSeconds).length(), mBound);

        canvas.drawText("" + getTime(shownSeconds), (getWidth() / 2)
        - mBound.width() / 2,getHeight() / 2
        +mBound.height()/2, paint);
        }
        }
        /**
         * Turns a count of seconds into a zero-padded mm:ss string. For example, 7 gives "00:07",
         * 45 gives "00:45", and 125 splits into 2 minutes and 5 seconds, giving "02:05". Minutes
         * are not capped, so 6000 gives "100:00".
         */
        private String getTime(int mCount) {
            String fen;
        String miao;
        if (mCount < 60) {
        if(mCount<10)
                fen="00:0"+mCount;
               else
                fen="00:"+mCount;

        return fen;
        } else {
        int miao1 = mCount % 60;
        miao = miao1 + "";
        int fen1 = (mCount - miao1) / 60;
        fen = fen1 + "";
        if (fen1 < 10)
        fen = "0" + fen1;
        if (miao1 < 10)
        miao = "0" + miao1;
        return fen + ":" + miao;
        }
        }


       class MyThread extends Thread{


          @Override
          public void run() {
                 super.run();
                 // Runs while seconds is above zero, taking a second off and redrawing once per second;
                 // if seconds is never positive the thread ends at once.
                 while (seconds>0){
                        try {
                               Thread.sleep(1000);
                              } catch (InterruptedException e) {
                               e.printStackTrace();
                              }
                        logic();
                       }

               }
         }
        //执行
        protected void logic() {
        // When seconds is zero no second is taken off and no redraw is posted.
        if (seconds != 0) {
               countDown();
               // postInvalidate is used because this runs on the ticking thread. It schedules
               // onDraw on the UI thread.
               postInvalidate();

              }
        }
       }
