package support;

/**
 * The receiving side of the service binders; converters read code so the class is loaded first.
 */
public abstract class ServiceStub {
    public static int code;
}
