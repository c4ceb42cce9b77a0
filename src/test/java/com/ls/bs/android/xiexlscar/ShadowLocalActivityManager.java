/*
 * Shadows LocalActivityManager so that an ActivityGroup's embedded activities really run. Children
 * are kept by id in launch order, and currentId marks the one shown. startActivity reuses a live
 * child of the same class or launches a new one with the group as parent. The previously shown
 * child is paused. dispatchResume and dispatchPause pass the group's lifecycle on to the shown
 * child only.
 */
package com.ls.bs.android.xiexlscar;

import android.app.Activity;
import android.app.Application;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the host: Robolectric cannot launch the embedded activities of an ActivityGroup (the
 * platform's path needs system services it lacks), so this shadow launches them the way the
 * platform does: created with the group as their parent, resumed while shown, paused when another
 * one is shown in their place.
 */
@Implements(LocalActivityManager.class)
public class ShadowLocalActivityManager {

	/**
	 * The real manager, whose private mParent field supplies the group activity.
	 */
	@RealObject
	private LocalActivityManager realManager;

	/**
	 * Child controllers by id; starting an id again with another class replaces its entry.
	 */
	private final Map<String, ActivityController<? extends Activity>> children = new LinkedHashMap<>();
	private String currentId;

	@Implementation
	protected Window startActivity(String id, Intent intent) {
		// The shown controller is looked up before the map changes, so that it can still be
		// paused.
		ActivityController<? extends Activity> current = currentId == null ? null : children.get(currentId);
		ActivityController<? extends Activity> child = children.get(id);
		// A child is reused only while it is not finishing and has the same component; any intent
		// passed here needs an explicit component, since both this check and classOf read it.
		if (child != null && !child.get().isFinishing()
				&& intent.getComponent().equals(child.get().getIntent().getComponent())) {
			// Starting the id already shown changes nothing but returns its window again.
			if (child != current) {
				pause(current);
				child.resume();
			}
		} else {
			pause(current);
			child = launch(intent);
			children.put(id, child);
		}
		currentId = id;
		return child.get().getWindow();
	}

	private ActivityController<? extends Activity> launch(Intent intent) {
		// Read by reflection from the real manager; every child launched below gets this group as
		// its parent.
		final Activity group = ReflectionHelpers.getField(realManager, "mParent");
		Application app = RuntimeEnvironment.getApplication();
		// The callback sets mParent in onActivityPreCreated, before onCreate, so getParent returns
		// the group while the child is being created.
		Application.ActivityLifecycleCallbacks setParent = new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
				ReflectionHelpers.setField(Activity.class, activity, "mParent", group);
				((ShadowActivity) Shadow.extract(activity)).setParent(group);
			}

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		};
		app.registerActivityLifecycleCallbacks(setParent);
		try {
			// Runs the same order the platform uses for a shown child: create, start, postCreate,
			// resume.
			return Robolectric.buildActivity(classOf(intent), intent).create().start().postCreate(null).resume();
		} finally {
			// Unregistered in finally so that activities built later elsewhere do not get this
			// group as parent, even if launching throws.
			app.unregisterActivityLifecycleCallbacks(setParent);
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classOf(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * A null controller, for instance when nothing is shown yet, or a finishing child is left
	 * alone.
	 */
	private static void pause(ActivityController<? extends Activity> c) {
		if (c != null && !c.get().isFinishing()) {
			c.pause();
		}
	}

	@Implementation
	protected Activity getActivity(String id) {
		ActivityController<? extends Activity> c = children.get(id);
		return c == null ? null : c.get();
	}

	@Implementation
	protected Activity getCurrentActivity() {
		return getActivity(currentId);
	}

	@Implementation
	protected String getCurrentId() {
		return currentId;
	}

	@Implementation
	protected void dispatchResume() {
		// Only the shown child follows the group back to resumed; hidden children stay paused.
		ActivityController<? extends Activity> c = currentId == null ? null : children.get(currentId);
		if (c != null && !c.get().isFinishing()) {
			c.resume();
		}
	}

	@Implementation
	protected void dispatchPause(boolean finishing) {
		pause(currentId == null ? null : children.get(currentId));
	}
}
