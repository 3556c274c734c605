package push.abuaziz.vivo;

public final class R {

    private R() {
    }
}
