/*
 * Copies the node from the fragment's arguments into NodeFragment.node, using the same key that
 * F.newNodeFragment writes; with no arguments the field stays unchanged.
 */
package com.me.shurygina;

import eu.f3rog.blade.core.BundleWrapper;
import eu.f3rog.blade.core.Weave;

abstract class NodeFragment_Helper {

    @Weave(args = {"android.os.Bundle"},
            into = "0^onCreate",
            statement = "com.me.shurygina.NodeFragment_Helper.inject(this);")
    public static void inject(NodeFragment _fragment) {
        if (_fragment.getArguments() != null) {
            BundleWrapper _bundleWrapper_ = BundleWrapper.from(_fragment.getArguments());

            _fragment.node = _bundleWrapper_.get("<Arg-node>", _fragment.node);
        }
    }
}
