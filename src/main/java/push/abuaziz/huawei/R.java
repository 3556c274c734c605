package push.abuaziz.huawei;

public final class R {

    private R() {
    }
}
