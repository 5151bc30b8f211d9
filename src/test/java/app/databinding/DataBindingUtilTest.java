/*
 * Checks DataBindingUtil's three entry points, inflate, bind and setContentView, on
 * fragment_library_collection, with a plain Application so only the layout and its binding are in
 * play. Each test ends in assertViews, which demands that the binding's fields are the very view
 * objects found by id under its root and that the root holds the binding rather than a layout tag.
 * The bind test also follows the binding's pending state through executePendingBindings.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import com.bocatsports.beta.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates fragment_library_collection through DataBindingUtil: the project's mapper builds
 * FragmentLibraryCollectionBinding2, which CollectionFragment reads as
 * FragmentLibraryCollectionBinding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingUtilTest {

    private static void assertViews(FragmentLibraryCollectionBinding binding) {
        View root = binding.getRoot();
        assertNotNull(binding.collectionRefresh);
        assertNotNull(binding.rvCollection);
        assertNotNull(binding.llCollectionNoData);
        // assertSame rather than equality: each field must be the exact view inside the inflated
        // tree, not a copy.
        assertSame(root.findViewById(R.id.collection_refresh), binding.collectionRefresh);
        assertSame(root.findViewById(R.id.rv_collection), binding.rvCollection);
        assertSame(root.findViewById(R.id.ll_collection_no_data), binding.llCollectionNoData);
        // The root's layout tag is cleared and the binding is kept on the root instead.
        assertNull(root.getTag());
        // getBinding reads back what the mapper stored on the root, so it must be this same
        // instance.
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void inflateGivesTheMappersBindingWithItsViews() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        FragmentLibraryCollectionBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_library_collection, null, false);
        // The declared type is the base binding; the runtime class is the one the project's mapper
        // picks.
        assertTrue(binding instanceof FragmentLibraryCollectionBinding2);
        assertViews(binding);
        // A second bind of the same root hands back the same binding.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void bindFindsTheLayoutByTheRootTag() {
        // Inflated by a plain LayoutInflater, so no binding exists yet and the root still carries
        // the layout tag that bind reads.
        View view = LayoutInflater.from(ApplicationProvider.getApplicationContext())
                .inflate(R.layout.fragment_library_collection, null, false);
        FragmentLibraryCollectionBinding binding = DataBindingUtil.bind(view);
        assertSame(view, binding.getRoot());
        assertViews(binding);
        // A fresh binding reports pending work until executePendingBindings runs it.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void setContentViewBindsTheActivitysContent() {
        // setup() takes the activity through create, start and resume before its content is
        // replaced.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentLibraryCollectionBinding binding =
                DataBindingUtil.setContentView(activity, R.layout.fragment_library_collection);
        assertViews(binding);
        // The views the activity finds are the binding's own, so setContentView put this layout
        // into the activity's content.
        assertSame(binding.collectionRefresh, activity.findViewById(R.id.collection_refresh));
    }
}
