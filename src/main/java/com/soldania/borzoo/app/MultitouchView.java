/*
 * A ScrollView that draws animated dashed red markers between finger positions while two or more
 * pointers are down. onTouchEvent stores every pointer's position on a second finger down and on
 * each move while touching, and onDraw joins each pair of consecutive points with a line, circles
 * at both ends and a circle at the midpoint. The drawing keeps animating by advancing the dash
 * phase and invalidating again whenever points are stored.
 */
package com.soldania.borzoo.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import java.util.ArrayList;

public class MultitouchView extends ScrollView {
	 
	  private ArrayList<PointF> points = null;
	  private Paint paint = null;
	  private boolean touching = false;
	  private int dashPhase = 0;
	  private PointF midpoint(float x, float y, float x1, float y1) {
		  PointF mp = new PointF();
		  // For example, (0, 0) and (10, 20) give (5, 10).
		  mp.set( (x+x1) / 2, (y+y1)/2);
		  return mp;
		}
	  public MultitouchView(Context context, AttributeSet attrs, int defStyle) {
		  super(context, attrs, defStyle);
		  initPaint(context);
	}
	  public MultitouchView(Context context, AttributeSet attrs) {
		  super(context,attrs);
		  initPaint(context);
	}
	  
	  private void initPaint(Context context) {
	    paint = new Paint();
	    paint.setColor(Color.RED);
	    paint.setStrokeWidth(1);
	    paint.setStyle(Paint.Style.STROKE);
	    paint.setAntiAlias(true);
	    points = new ArrayList<PointF>();
	  }
	  
	  @Override
	  protected void onDraw(Canvas canvas) {
	    super.onDraw(canvas);
	    if (points.size() > 0) {
	  	  // Dashes of 7 pixels on and 7 off; the phase changes every frame, so the dashes appear
	  	  // to move along the lines.
	  	  DashPathEffect dashPath = new DashPathEffect(new float[]{7, 7}, dashPhase);
	  	  paint.setPathEffect(dashPath);
	      // draw a dashed line between each pair of consecutive pointers
	      for (int i = 1; i < points.size(); i++)
	      {
	    	  PointF m = midpoint(points.get(i - 1).x, points.get(i - 1).y, points.get(i).x, points.get(i).y);
	    	  canvas.drawCircle(points.get(i - 1).x, points.get(i - 1).y, 1, paint);
	    	  canvas.drawCircle(points.get(i - 1).x, points.get(i - 1).y, 20, paint);
	    	  canvas.drawCircle(points.get(i).x, points.get(i).y, 1, paint);
	    	  canvas.drawCircle(points.get(i).x, points.get(i).y, 20, paint);
	    	  canvas.drawLine(points.get(i - 1).x, points.get(i - 1).y, points.get(i).x, points.get(i).y, paint);
	    	  canvas.drawCircle(m.x, m.y, 10, paint);
	      }
	      dashPhase++;
	      // Invalidating from onDraw schedules the next frame, so the animation continues for as
	      // long as the list holds points.
	      invalidate();
	    }
	  }
	  
	  @Override
	  public boolean onTouchEvent(MotionEvent event) {
	    super.onTouchEvent(event);
	    // ACTION_MASK strips the pointer-index bits, so POINTER_DOWN and POINTER_UP match
	    // whichever finger changed.
	    switch (event.getAction() & MotionEvent.ACTION_MASK) {
	    case MotionEvent.ACTION_DOWN:
	      // actual drawing will happen in onDraw()
	      invalidate();
	      break;
	    case MotionEvent.ACTION_POINTER_DOWN:
	      // two touches are needed to draw a line
	      touching = true;
	      setPoints(event);
	      invalidate();
	      break;
	    case MotionEvent.ACTION_POINTER_UP:
	      // Lifting any extra finger stops the updates; the last stored points stay in the list.
	      touching = false;
	      break;
	    case MotionEvent.ACTION_MOVE:
	      if (touching) {
	        setPoints(event);
	        invalidate();
	      }
	      break;
	    }
	    // Returns true for every event after ScrollView has seen it, so this view keeps receiving
	    // the gesture.
	    return true;
	  }
	  
	  /**
	   * Stores the current position of every pointer in the event.
	   * 
	   * @param event
	   */
	  public void setPoints(MotionEvent event) {
		  // Clearing first makes the list hold exactly the current pointers; for example, two
		  // fingers give two points and one line.
		  points.clear() ;

	  for (int i = 0; i < event.getPointerCount(); i++) {
	        points.add(new PointF(event.getX(i), event.getY(i)));
	      }
	  }
	}
