package com.soltetix.sms.text.data.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.io.File;

/**
 * Static entry point over Glide. Each with() result is cast to GlideRequests, so the configured
 * request manager factory must produce that type, or the cast throws.
 */
public final class GlideApp {
   private GlideApp() {
   }

   @SuppressLint({"VisibleForTests"})
   @VisibleForTesting
   public static void enableHardwareBitmaps() {
      HardwareConfigState state = HardwareConfigState.getInstance();
      Util.a();
      state.d.set(true);
   }

   @NonNull
   public static Glide get(@NonNull Context context) {
      return Glide.get(context);
   }

   @Nullable
   public static File getPhotoCacheDir(@NonNull Context context) {
      // Uses the fixed default cache directory name. The overload below takes any other name.
      return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
   }

   @Nullable
   public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
      return Glide.getPhotoCacheDir(context, cacheName);
   }

   @Deprecated
   @SuppressLint({"VisibleForTests"})
   @VisibleForTesting
   public static void init(Glide glide) {
      // Locking on Glide.class serializes replacement with other initializers that take the same
      // lock.
      synchronized(Glide.class) {
         if (Glide.glide != null) {
            // Any existing instance is torn down before the new one is installed.
            Glide.tearDown();
         }

         Glide.glide = glide;
      }
   }

   @SuppressLint({"VisibleForTests"})
   @VisibleForTesting
   public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
      // The generated module lookup runs outside the lock. Only teardown and initialization are
      // serialized.
      GeneratedAppGlideModule annotationGeneratedModule = Glide.getAnnotationGeneratedGlideModules(context);
      synchronized(Glide.class) {
         if (Glide.glide != null) {
            Glide.tearDown();
         }

         Glide.initializeGlide(context, builder, annotationGeneratedModule);
      }
   }

   @SuppressLint({"VisibleForTests"})
   @VisibleForTesting
   public static void isInitialized() {
      synchronized(Glide.class) {
      }
   }

   @SuppressLint({"VisibleForTests"})
   @VisibleForTesting
   public static void tearDown() {
      Glide.tearDown();
   }

   @Deprecated
   @NonNull
   public static GlideRequests with(@NonNull Activity activity) {
      // Binds to the application context, so these loads do not follow the activity's lifecycle.
      return (GlideRequests) Glide.with(activity.getApplicationContext());
   }

   @NonNull
   public static GlideRequests with(@NonNull Context context) {
      return (GlideRequests) Glide.with(context);
   }

   @Deprecated
   @NonNull
   public static GlideRequests with(@NonNull android.app.Fragment fragment) {
      Context activity = fragment.getActivity();
      // The framework fragment must be attached. Once it is, loads still use the application
      // context rather than the fragment's lifecycle.
      Preconditions.checkNotNull(activity,
              "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      return (GlideRequests) Glide.with(activity.getApplicationContext());
   }

   @NonNull
   public static GlideRequests with(@NonNull FragmentActivity activity) {
      Preconditions.checkNotNull(activity,
              "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      // Requests are tied to this activity's lifecycle.
      return (GlideRequests) Glide.get(activity).requestManagerRetriever.get(activity);
   }

   @NonNull
   public static GlideRequests with(@NonNull Fragment fragment) {
      Context context = fragment.getContext();
      // getContext() is null before attach or after detach. The check rejects both cases.
      Preconditions.checkNotNull(context,
              "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      return (GlideRequests) Glide.get(context).requestManagerRetriever.get(fragment);
   }

   @NonNull
   public static GlideRequests with(@NonNull View view) {
      Context context = view.getContext();
      Preconditions.checkNotNull(context,
              "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      RequestManagerRetriever retriever = Glide.get(context).requestManagerRetriever;
      char[] chars = Util.a;
      RequestManager manager;
      // Off the main thread only the application-wide manager is used
      if (Looper.myLooper() != Looper.getMainLooper()) {
         manager = retriever.get(view.getContext().getApplicationContext());
      } else {
         Preconditions.checkNotNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
         // A context with no Activity behind it falls back to the application-wide manager.
         Activity activity = RequestManagerRetriever.findActivity(view.getContext());
         if (activity == null) {
            manager = retriever.get(view.getContext().getApplicationContext());
         } else if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            ArrayMap<View, Fragment> viewToFragment = retriever.tempViewToSupportFragment;
            // The retriever's shared scratch map is cleared before and after use so entries never
            // carry over between calls. This relies on the main-thread branch.
            viewToFragment.clear();
            RequestManagerRetriever.findAllSupportFragmentsWithViews(
                    fragmentActivity.getSupportFragmentManager().getFragments(), viewToFragment);
            View content = fragmentActivity.findViewById(android.R.id.content);
            Fragment fragment = null;
            // Walk up from the view to find the closest fragment that hosts it
            for (; !view.equals(content); view = (View) view.getParent()) {
               fragment = viewToFragment.get(view);
               // Stops at the first view mapped to a fragment, or when the parent is not a View.
               // That keeps the cast in the loop update from seeing a non-View parent.
               if (fragment != null || !(view.getParent() instanceof View)) {
                  break;
               }
            }
            viewToFragment.clear();
            // With no hosting fragment found, loads follow the activity's lifecycle.
            manager = fragment != null ? retriever.get(fragment) : retriever.get(fragmentActivity);
         } else {
            // Activities that are not FragmentActivity get the application-wide manager.
            manager = retriever.get(view.getContext().getApplicationContext());
         }
      }
      return (GlideRequests) manager;
   }
}
