/*
 * Robolectric tests run the generated binding of the feedback form against the real layout
 * resource. One test inflates with and without a parent and checks that the named fields sit at
 * the expected places in the view tree. The other checks that bind() rejects a tree that lacks
 * required views and reports which ID it missed, using the app's package, not the library's, in
 * the resource name.
 */
package com.telsaria.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telsaria.mylibrary.databinding.ActivityFeedbackBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feedback form's binding over the shipped layout. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void inflatesTheFormAndAttachesItWhenAsked() {
        FrameLayout parent = new FrameLayout(context);
        // Passing true attaches the inflated root, which must then be the parent's first child.
        ActivityFeedbackBinding binding = ActivityFeedbackBinding.inflate(inflater, parent, true);
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertEquals(context.getString(R.string.text_feedback_title), binding.titleText.getText().toString());
        assertSame(binding.toolbar, binding.titleText.getParent());
        assertSame(binding.categoryGroup, binding.improveRadio.getParent());

        // The one-argument inflate gives no parent, so the root stays detached.
        assertNull(ActivityFeedbackBinding.inflate(inflater).getRoot().getParent());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // Removing the toolbar also removes the title inside it, so three required views go
        // missing. The message names only the submit button, which is the first of them that bind
        // checks.
        ActivityFeedbackBinding binding = ActivityFeedbackBinding.inflate(inflater);
        ((ViewGroup) binding.toolbar.getParent()).removeView(binding.toolbar);
        ((ViewGroup) binding.submitButton.getParent()).removeView(binding.submitButton);
        try {
            ActivityFeedbackBinding.bind(binding.getRoot());
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.telsaria.pygarden:id/bt_feedback_submit", e.getMessage());
        }
    }
}
