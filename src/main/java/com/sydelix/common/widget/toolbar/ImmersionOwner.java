package com.sydelix.common.widget.toolbar;

/**
 * A fragment whose status-bar setup is driven by an ImmersionProxy: initImmersionBar runs when the
 * fragment becomes visible.
 */
public interface ImmersionOwner extends SimpleImmersionOwner {
}
