/*
 * Routes a FrameLayout's attach, detach, measure, visibility, focus and layout-param calls to an
 * attached AdComponentViewApi. While no API is attached, the FrameLayout behaviour runs instead.
 * attachAdComponentViewApi installs the API once, handing it this view and the
 * AdComponentViewParentApi built over it. The static access$N01 methods, each backed by a private
 * super$ method, give the parent API a way back into the plain FrameLayout implementations,
 * including setMeasuredDimension and addView. Going through the overrides here instead would send
 * those calls straight back to the API.
 */
package com.facebook.ads.internal.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import unnamed.AdComponentViewParentApiImpl;

@Keep
public abstract class AdComponentView extends FrameLayout {

  /**
   * Null until attachAdComponentViewApi succeeds; every override below checks it to choose between
   * the API and FrameLayout.
   */
  public AdComponentViewApi mAdComponentViewApi;

  /**
   * Created once per view, wrapping this view; it is the object passed to the API's
   * onAttachedToView during attach.
   */
  public final AdComponentViewParentApi mAdComponentViewParentApi =
      new AdComponentViewParentApiImpl(this);

  public AdComponentView(Context context) {
    super(context);
  }

  public AdComponentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public AdComponentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * In the dynamic loader's fallback mode this returns at once, so the view keeps plain
   * FrameLayout behaviour; a second attach throws IllegalStateException. onAttachedToView is
   * called before the field is assigned, so any view callback fired during that call still reaches
   * FrameLayout.
   */
  public void attachAdComponentViewApi(AdComponentViewApiProvider adComponentViewApiProvider) {
    if (DynamicLoaderFactory.isFallbackMode()) {
      return;
    }

    if (mAdComponentViewApi != null) {
      throw new IllegalStateException("AdComponentViewApi can't be attached more then once.");
    }

    AdComponentViewApi adComponentViewApi = adComponentViewApiProvider.getAdComponentViewApi();
    adComponentViewApi.onAttachedToView(this, mAdComponentViewParentApi);
    mAdComponentViewApi = adComponentViewApiProvider.getAdComponentViewApi();
  }

  /**
   * Lint's missing-super-call check is suppressed because, with an API attached, the FrameLayout
   * version is not called here; it stays reachable through access$301.
   */
  @SuppressLint("MissingSuperCall")
  @Override
  public void onAttachedToWindow() {
    if (mAdComponentViewApi != null) {
      mAdComponentViewApi.onAttachedToWindow();
    } else {
      super.onAttachedToWindow();
    }
  }

  /**
   * As with attach, the FrameLayout version is skipped while an API is attached and stays
   * reachable through access$401.
   */
  @SuppressLint("MissingSuperCall")
  @Override
  public void onDetachedFromWindow() {
    if (mAdComponentViewApi != null) {
      mAdComponentViewApi.onDetachedFromWindow();
    } else {
      super.onDetachedFromWindow();
    }
  }

  /**
   * Android requires onMeasure to record a measured size, so with an API attached that duty passes
   * to the API; access$101 and access$201 are its routes to FrameLayout's measuring.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (mAdComponentViewApi != null) {
      mAdComponentViewApi.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override
  public void onVisibilityChanged(View changedView, int visibility) {
    if (mAdComponentViewApi != null) {
      mAdComponentViewApi.onVisibilityChanged(changedView, visibility);
    } else {
      super.onVisibilityChanged(changedView, visibility);
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    if (mAdComponentViewApi != null) {
      mAdComponentViewApi.onWindowFocusChanged(hasWindowFocus);
    } else {
      super.onWindowFocusChanged(hasWindowFocus);
    }
  }

  @Override
  public void setLayoutParams(ViewGroup.LayoutParams params) {
    if (mAdComponentViewApi != null) {
      mAdComponentViewApi.setLayoutParams(params);
    } else {
      super.setLayoutParams(params);
    }
  }

  // Static entry points that let the parent API reach the FrameLayout implementations.
  public static void access$001(AdComponentView view, ViewGroup.LayoutParams params) {
    // Calls the private super$ method rather than the public override, so the call lands in
    // FrameLayout even while an API is attached.
    view.super$setLayoutParams(params);
  }

  public static void access$101(AdComponentView view, int widthMeasureSpec, int heightMeasureSpec) {
    view.super$onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public static void access$201(AdComponentView view, int measuredWidth, int measuredHeight) {
    view.super$setMeasuredDimension(measuredWidth, measuredHeight);
  }

  public static void access$301(AdComponentView view) {
    view.super$onAttachedToWindow();
  }

  public static void access$401(AdComponentView view) {
    view.super$onDetachedFromWindow();
  }

  public static void access$501(AdComponentView view, boolean hasWindowFocus) {
    view.super$onWindowFocusChanged(hasWindowFocus);
  }

  public static void access$601(AdComponentView view, View changedView, int visibility) {
    view.super$onVisibilityChanged(changedView, visibility);
  }

  public static void access$701(AdComponentView view, View child, int index, ViewGroup.LayoutParams params) {
    view.super$addView(child, index, params);
  }

  private void super$setLayoutParams(ViewGroup.LayoutParams params) {
    super.setLayoutParams(params);
  }

  private void super$onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  private void super$setMeasuredDimension(int measuredWidth, int measuredHeight) {
    super.setMeasuredDimension(measuredWidth, measuredHeight);
  }

  private void super$onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  private void super$onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  private void super$onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
  }

  private void super$onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
  }

  private void super$addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
  }
}
