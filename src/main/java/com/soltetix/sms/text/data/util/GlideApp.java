/*
 * Static facade over Glide: most methods forward straight to Glide's own statics, and each with
 * overload casts the RequestManager Glide returns to GlideRequests. The deprecated Activity and
 * platform Fragment overloads load through the application context, so their requests live as long
 * as the application, while the FragmentActivity, support Fragment and View overloads let Glide
 * tie requests to the lifecycle of that host.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.io.File;

public final class GlideApp {
   /**
    * Private constructor: the class only offers static methods.
    */
   private GlideApp() {
   }

   @SuppressLint({"VisibleForTests"})
   @VisibleForTesting
   public static void enableHardwareBitmaps() {
      Glide.enableHardwareBitmaps();
   }

   @NonNull
   public static Glide get(@NonNull Context context) {
      return Glide.get(context);
   }

   @Nullable
   public static File getPhotoCacheDir(@NonNull Context context) {
      // Falls back to a fixed cache directory name; the overload below takes any other name.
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
      Glide.init(glide);
   }

   @SuppressLint({"VisibleForTests"})
   @VisibleForTesting
   public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
      Glide.init(context, builder);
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
      // Uses the application context, so the load is not cancelled when this activity stops or is
      // destroyed.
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
      // Throws when the fragment is not attached, since a null activity leaves no context to load
      // with; a non-null activity is then swapped for its application context.
      Preconditions.checkNotNull(activity,
              "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      return (GlideRequests) Glide.with(activity.getApplicationContext());
   }

   @NonNull
   public static GlideRequests with(@NonNull FragmentActivity activity) {
      // Passing the activity itself lets Glide pause and clear its requests with the activity's
      // lifecycle.
      return (GlideRequests) Glide.with(activity);
   }

   @NonNull
   public static GlideRequests with(@NonNull Fragment fragment) {
      return (GlideRequests) Glide.with(fragment);
   }

   @NonNull
   public static GlideRequests with(@NonNull View view) {
      return (GlideRequests) Glide.with(view);
   }
}
