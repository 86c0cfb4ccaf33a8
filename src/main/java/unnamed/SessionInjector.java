package unnamed;

public final class SessionInjector {
    public static void injectHelper(StrengthsRepository instance, RepositoryHelper helper) {
        instance.helper = helper;
    }
}
