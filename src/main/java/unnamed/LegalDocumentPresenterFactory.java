package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LegalDocumentPresenterFactory
  implements Factory<LanguagePresenter>
{
  private final DependencyModule module;
  private final Provider<ApiClient> apiProvider;
  private final Provider<ApiSession> apiSessionProvider;
  
  public LegalDocumentPresenterFactory(DependencyModule module, Provider<ApiClient> apiProvider, Provider<ApiSession> apiSessionProvider)
  {
    this.module = module;
    this.apiProvider = apiProvider;
    this.apiSessionProvider = apiSessionProvider;
  }
  
  public static LegalDocumentPresenterFactory create(DependencyModule module, Provider<ApiClient> apiProvider, Provider<ApiSession> apiSessionProvider)
  {
    return new LegalDocumentPresenterFactory(module, apiProvider, apiSessionProvider);
  }
  
  /**
   * Nothing is cached, so both providers and the module run on every get(). Arguments are
   * evaluated left to right: the ApiClient is fetched before the ApiSession. A null result fails
   * the not-null check.
   */
  public LanguagePresenter provideLegalDocumentPresenter()
  {
    return Preconditions.checkNotNull(module.createLegalDocumentPresenter(apiProvider.get(), apiSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public LanguagePresenter get()
  {
    return provideLegalDocumentPresenter();
  }
}
