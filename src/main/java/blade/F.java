/*
 * Creates a NodeFragment whose arguments bundle holds the node under the same key that
 * NodeFragment_Helper.inject later reads back into the field.
 */
package blade;

import com.me.shurygina.Node;
import com.me.shurygina.NodeFragment;

import eu.f3rog.blade.core.BundleWrapper;

public class F {

    public static NodeFragment newNodeFragment(Node node) {
        NodeFragment _fragment_ = new NodeFragment();
        BundleWrapper _bundleWrapper_ = new BundleWrapper();

        _bundleWrapper_.put("<Arg-node>", node);
        _fragment_.setArguments(_bundleWrapper_.getBundle());

        return _fragment_;
    }

}
