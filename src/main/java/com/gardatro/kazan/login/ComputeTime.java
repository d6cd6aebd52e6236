/*
 * Keeps a process-wide 60-second countdown, shared through getInstance, and reports each tick to
 * whichever TimeListener was set last. startTime posts the first tick after 50 ms. Each tick then
 * reschedules itself one second later on the Handler until the count reaches zero.
 */
package com.gardatro.kazan.login;

import android.os.Handler;

/**
 * <计时>
 */

public class ComputeTime {
    private int time = 60;
    private Handler mHandler = new Handler();
    private TimeListener mTimeListener;

    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            // Starting from 60, the ticks report 59 down to 1 through compute. The sixtieth tick
            // reaches 0, restores 60 and calls end instead.
            time--;

            if (time <= 0) {
                time = 60;
                endTime();
                mTimeListener.end();
            } else {
                mTimeListener.compute();
                mHandler.postDelayed(mRunnable, 1000);
            }
        }
    };

    private volatile static ComputeTime instance = null;

    private ComputeTime() {
    }

    /**
     * Double-checked locking: the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static ComputeTime getInstance() {
        if (instance == null) {
            synchronized (ComputeTime.class) {
                if (instance == null) {
                    instance = new ComputeTime();
                }
            }
        }
        return instance;
    }


    public void startTime() {
        // A screen that has gone (its listener released) starts no countdown.
        if (mTimeListener != null) {
            mHandler.postDelayed(mRunnable, 50);
        }
    }

    public void endTime() {
        mHandler.removeCallbacks(mRunnable);
    }


    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }


    public void setTimeListener(TimeListener timeListener){
        this.mTimeListener = timeListener ;
    }



    public interface TimeListener {
        void end();

        void compute();
    }
}
