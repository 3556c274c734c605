package push.abuaziz.core;

public final class R {

    private R() {
    }
}
