package push.abuaziz.xiaomi;

public final class R {

    private R() {
    }
}
