/*
 * Registers ProfileViewModel through two Dagger modules. BindsModule puts the class into a map of
 * ViewModel bindings, keyed by its full class name. KeyModule adds that same name to a set of
 * string keys.
 */
package com.pelsatec.app.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
    private ProfileViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.pelsatec.app.viewmodel.ProfileViewModel")
        public abstract ViewModel binds(ProfileViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // This literal must match the StringKey on BindsModule.binds exactly, so that the key
            // set and the map agree.
            return "com.pelsatec.app.viewmodel.ProfileViewModel";
        }
    }
}
