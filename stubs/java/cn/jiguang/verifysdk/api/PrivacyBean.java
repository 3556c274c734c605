// Stand-in for the JVerification SDK: one agreement link on the auth page (name, url, separator).
package cn.jiguang.verifysdk.api;

public final class PrivacyBean {
    /**
     * Drops its arguments in this stub; the SDK's bean keeps them for its auth page.
     */
    public PrivacyBean(String name, String url, String separator) {}
}
