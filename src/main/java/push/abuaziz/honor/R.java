package push.abuaziz.honor;

public final class R {

    private R() {
    }
}
