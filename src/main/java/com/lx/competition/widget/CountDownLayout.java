/*
 * Counts down from mCountDownTime once per second in an inflated layout, then tells an
 * IProxyCountDownListener whether the user tapped or the countdown ran out. The constructor posts
 * the first tick to CountDownHandler. Each tick lowers the count and redraws it, and the last one
 * posts a completion message. onClick and the completion branch share mIsJump, so a tap that
 * reaches a listener suppresses the automatic callback.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyCountDownListener;

public class CountDownLayout extends LinearLayout
  implements View.OnClickListener
{
  private static final int DURATION_UPDATE_DELAYED = 1000;
  private static final int MARK_COMPLETE_POSITION = 1;
  private static final int MARK_COUNTDOWN_POSITION = 2;
  private CountDownHandler mCountDownHandler = null;
  /**
   * Starting at 1, the first tick after 1 s shows 0, and completion arrives 1 s later, so about 2
   * s pass from construction.
   */
  private int mCountDownTime = 1;
  private TextView mCountDownView;
  private IProxyCountDownListener mIProxyCountDownListener = null;
  /**
   * Set only by a click that reaches a non-null listener; once true, completion skips
   * onCountDownAutoListener.
   */
  private boolean mIsJump;
  
  public CountDownLayout(Context context)
  {
    this(context, null);
  }
  
  public CountDownLayout(Context context, @Nullable AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public CountDownLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.layout_count_down, this);
    setOnClickListener(this);
    this.mCountDownView = findViewById(R.id.txt_count_down);
    this.mCountDownView.setText(String.valueOf(this.mCountDownTime));
    this.mCountDownHandler = new CountDownHandler();
    // The countdown starts at construction, not on attach.
    this.mCountDownHandler.sendEmptyMessageDelayed(MARK_COUNTDOWN_POSITION, DURATION_UPDATE_DELAYED);
  }
  
  @Override
  public void onClick(View view)
  {
    if (this.mIProxyCountDownListener == null) {
      return;
    }
    // The listener gets the seconds still shown; setting the flag first means a pending completion
    // message stays silent.
    this.mIsJump = true;
    this.mIProxyCountDownListener.onCountDownClickListener(view, this.mCountDownTime);
  }
  
  public void setIProxyCountDownListener(IProxyCountDownListener listener)
  {
    this.mIProxyCountDownListener = listener;
  }
  
  private class CountDownHandler
    extends Handler
  {
    /**
     * The no-argument Handler uses the Looper of the thread running the layout's constructor, so
     * ticks run on that thread.
     */
    private CountDownHandler() {}
    
    @Override
    public void handleMessage(Message msg)
    {
      super.handleMessage(msg);
      switch (msg.what)
      {
      default: 
        return;
      case MARK_COMPLETE_POSITION: 
        // countdown finished: fire the auto callback unless the user already clicked
        if (CountDownLayout.this.mIsJump) {
          return;
        }
        if (CountDownLayout.this.mIProxyCountDownListener == null) {
          return;
        }
        CountDownLayout.this.mIProxyCountDownListener.onCountDownAutoListener();
        return;
      case MARK_COUNTDOWN_POSITION: 
        break;
      }
      // Reached only for MARK_COUNTDOWN_POSITION; ticks repeat until the count hits 0, then
      // completion is scheduled one interval later.
      CountDownLayout.this.mCountDownTime--;
      CountDownLayout.this.mCountDownView.setText(String.valueOf(CountDownLayout.this.mCountDownTime));
      if (CountDownLayout.this.mCountDownTime != 0)
      {
        sendEmptyMessageDelayed(MARK_COUNTDOWN_POSITION, DURATION_UPDATE_DELAYED);
        return;
      }
      sendEmptyMessageDelayed(MARK_COMPLETE_POSITION, DURATION_UPDATE_DELAYED);
    }
  }
}
