/*
 * Dagger-style members injector for TrialFragment. The dataManager field is written only by the
 * static injectDataManager; injectMembers assigns nothing.
 */
package c.b.a.i.b.devices;

import app.state.AppDataStore;

import dagger.MembersInjector;

public final class TrialFragment_MembersInjector implements MembersInjector<TrialFragment> {

    @Override
    public void injectMembers(TrialFragment instance) {
        // the data manager is set through injectDataManager
    }

    public static void injectDataManager(TrialFragment instance, AppDataStore dataManager) {
        instance.dataManager = dataManager;
    }

}
