// Stand-in for the GroMore mediation SDK: the mediation view of a loaded ad (none is ever loaded).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();
}
