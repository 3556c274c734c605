// Stand-in for the GroMore mediation SDK: which network served a shown ad, and its eCPM.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();

    String getSlotId();

    String getAdnName();

    String getCustomAdnName();
}
