/*
 * Single-method hook for configuring a FloatingActionButton, so a lambda can supply it.
 */
package com.aldabex.domain.assembly;

import uk.co.markormesher.android_fab.FloatingActionButton;

@FunctionalInterface
public interface FabConfigurer {
    void configure(FloatingActionButton fab);
}
