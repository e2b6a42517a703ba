package prirero.hce;

public interface CBAHostApduService_GeneratedInjector {
    /**
     * Sets the injected members of the card emulation service; the service component implements it.
     */
    void injectCBAHostApduService(CBAHostApduService service);
}
