package push.abuaziz.oppo;

public final class R {

    private R() {
    }
}
