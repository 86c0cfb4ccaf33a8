/*
 * Runs in-app billing for three products. It sets up the billing helper once and caches the result
 * in a replaying subject. It loads the inventory and combines it with the user's access type from
 * the API, so that a PurchaseView knows which prices or owned states to show. Each buy action
 * first checks the remote maintenance flag and then launches the store purchase flow. A successful
 * purchase is logged to the backend and synced to a second service, and if logging fails the
 * purchase is consumed and the view reloads. attachView must run before anything that touches the
 * view, because it is the only place the view field is set.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import com.crashlytics.android.Crashlytics;

import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.DynamoUpdateModel;
import com.melvavik.strengthsfinder.models.FirebaseRemoteConfigData;
import com.melvavik.strengthsfinder.models.MelvavikIabWrapper;
import com.melvavik.strengthsfinder.models.Interactions;
import com.melvavik.strengthsfinder.models.PurchasePayload;
import com.melvavik.strengthsfinder.models.PurchaseValidationRequest;
import com.melvavik.strengthsfinder.models.PurchaseValidationResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Emitter;
import rx.Observable;
import rx.Observer;
import rx.exceptions.Exceptions;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class PurchaseManager {
    /**
     * Billing helper shared by setup, inventory queries, consumption and purchase flows;
     * getIabHelper exposes this same instance.
     */
    private final BillingHelper iabHelper;

    /**
     * Source of the auth token and user name for every API call, and the place where logged
     * purchases are recorded through addPurchaseIfMissing.
     */
    ApiSession session;
    private final ApiClient apiService;

    /**
     * Replays the billing setup result to each loadInventory call. getInventoryObservable creates
     * it lazily and replaces it only when it has terminated with an error.
     */
    private BehaviorSubject<MelvavikIabWrapper> inventoryCache;

    /**
     * Set only by attachView; every callback that uses it assumes attachView has already run.
     */
    private PurchaseView view;

    /**
     * Supplies the application context used to read the device MAC address for purchase payloads.
     */
    private final StringArrayMap contextProvider;

    /**
     * Fetched before each purchase to read the maintenance flag.
     */
    private RemoteConfigManager remoteConfig;

    public PurchaseManager(BillingHelper iabHelper,
                           ApiSession session,
                           ApiClient apiService,
                           StringArrayMap contextProvider,
                           RemoteConfigManager remoteConfig) {

        this.iabHelper = iabHelper;
        this.session = session;
        this.apiService = apiService;
        this.contextProvider = contextProvider;
        this.remoteConfig = remoteConfig;
        // Seeds the global user name from the stored auth response, or with an empty string when
        // the session holds none.
        GlobalState.userName = session.getAuthResponse() == null
                ? ""
                : session.getAuthResponse().getUserName();
    }

    /**
     * Once setup has finished, each subscription yields one wrapper. When every product has store
     * details, the wrapper carries the inventory and its purchase list. Otherwise it carries an
     * error and an empty purchase list. first() takes only the cached setup result, so each call
     * queries the store once. Failures inside the query come back as wrappers, not as onError.
     */
    public Observable<MelvavikIabWrapper> loadInventory() {
        return getInventoryObservable()
                .first()
                .flatMap(new Func1<MelvavikIabWrapper, Observable<MelvavikIabWrapper>>() {
                    @Override
                    public Observable<MelvavikIabWrapper> call(MelvavikIabWrapper iabWrapper) {
                        return Observable.create(new Action1<Emitter<MelvavikIabWrapper>>() {
                            @Override
                            public void call(Emitter<MelvavikIabWrapper> emitter) {
                                // Despite its name, this is the one wrapper this branch emits, in
                                // both the failure and the success cases.
                                MelvavikIabWrapper errorWrapper = new MelvavikIabWrapper();
                                Inventory inventory;

                                // A helper is present only when setup succeeded. A failed setup
                                // wrapper already holds its error and an empty purchase list, so
                                // it is passed on unchanged.
                                if (iabWrapper.getIabHelper() != null) {
                                    try {
                                        // The same three-SKU list drives both the store query and
                                        // the check loop below.
                                        List<String> sku = getSkuList();
                                        iabWrapper.getInventory();

                                        inventory = iabWrapper.getIabHelper()
                                                .queryInventory(true, sku);

                                        Map<String, String> prices = new HashMap<>(sku.size());

                                        for (String edition : sku) {
                                            // If any one SKU has no details, the whole load stops.
                                            // The wrapper gets an IabResult error naming that SKU
                                            // and the returned inventory, it is emitted with an
                                            // empty purchase list, and the stream completes.
                                            SkuDetails skuDetails = inventory.getSkuDetails(edition);

                                            if (skuDetails == null) {
                                                // The same message goes to the crash reporter before
                                                // the error wrapper is built.
                                                Crashlytics.log(6,
                                                        "INVENTORY ",
                                                        "Failed to find in inventory item for SKU=" + edition + "The inventory returned= " + inventory);
                                                IabResult error = new IabResult(6,
                                                        "Failed to find in inventory item for SKU= " + edition + " The inventory returned= " + inventory);
                                                errorWrapper.setIabError(new ServiceException(error));
                                                errorWrapper.setPurchaseList(new ArrayList<Purchase>());
                                                emitter.onNext(errorWrapper);
                                                emitter.onCompleted();
                                                return;
                                            }

                                            // prices gains one entry per SKU. With the three SKUs
                                            // from getSkuList, it holds sf_stampede_top_5,
                                            // sf_stampede_all_34 and sf_stampede_all_34_upgrade
                                            // when the loop finishes.
                                            prices.put(edition, skuDetails.getPrice());

                                        }

                                        // This point is reached only when every SKU had details,
                                        // so prices is non-empty here and the wrapper carries the
                                        // inventory with a null error.
                                        if (!prices.isEmpty()) {
                                            errorWrapper.setIabError(null);
                                            errorWrapper.setInventory(inventory);
                                            errorWrapper.setPurchaseList(inventory.getPurchaseList());
                                            emitter.onNext(errorWrapper);
                                        }

                                        emitter.onCompleted();

                                    } catch (ServiceException e) {
                                        // A ServiceException from the query becomes an error
                                        // wrapper instead of a stream error, so the zip in
                                        // attachView still receives a value.
                                        e.printStackTrace();
                                        errorWrapper.setIabError(e);
                                        errorWrapper.setPurchaseList(new ArrayList<Purchase>());
                                        emitter.onNext(errorWrapper);
                                        emitter.onCompleted();
                                    }
                                } else {
                                    emitter.onNext(iabWrapper); // setup failed: pass its result on
                                    emitter.onCompleted();
                                }
                            }
                        }, Emitter.BackpressureMode.LATEST)
                                .onErrorReturn(new Func1<Throwable, MelvavikIabWrapper>() {
                                    @Override
                                    public MelvavikIabWrapper call(Throwable throwable) {
                                        // Any other throwable from the inner stream becomes a
                                        // wrapper holding that error and an empty list, so this
                                        // stage ends with a value instead of onError.
                                        MelvavikIabWrapper errorWrapper = new MelvavikIabWrapper();
                                        errorWrapper.setIabError(throwable);
                                        errorWrapper.setPurchaseList(new ArrayList<>());
                                        return errorWrapper;
                                    }
                                });
                    }
                });
    }

    /**
     * Shows progress, zips the inventory with the user's interactions from the API, and updates
     * the view from both on the main thread. It also serves as the reload step after purchases are
     * consumed. The session must hold an auth response, because its token and user name are read
     * directly.
     */
    public void attachView(PurchaseView view) {
        this.view = view;

        view.showProgress(null);

        AuthResponse authResponse = session.getAuthResponse();

        // zipWith pairs the first wrapper with the first Interactions. If either stream errors,
        // onError only hides the progress.
        loadInventory()
                .zipWith(this.apiService.getStrengthsService().getInteractions(
                        authResponse.getToken(),
                        authResponse.getUserName()), new Func2<MelvavikIabWrapper, Interactions, Pair<MelvavikIabWrapper, Interactions>>() {
                    @Override
                    public Pair<MelvavikIabWrapper, Interactions> call(MelvavikIabWrapper iabWrapper, Interactions interactions) {
                        return new Pair<>(iabWrapper, interactions);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<MelvavikIabWrapper, Interactions>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                    }

                    @Override
                    public void onNext(Pair<MelvavikIabWrapper, Interactions> pair) {
                        handleResult(pair);
                    }

                    private void handleResult(Pair<MelvavikIabWrapper, Interactions> pair) {
                        MelvavikIabWrapper iabWrapper = pair.first;
                        Interactions interactions = pair.second;
                        // An error in the wrapper is shown as a ServiceException, and the method
                        // stops before any price or ownership update.
                        if (iabWrapper.getIabError() != null) {
                            view.showIabError((ServiceException) iabWrapper.getIabError());
                            view.hideProgress();
                            return;
                        }
                        Inventory inventory = iabWrapper.getInventory();
                        updateViewForInventory(inventory.getSkuDetailsMap(), inventory.getPurchaseMap(), interactions);
                        view.hideProgress();
                    }
                });
    }

    /**
     * Chooses what to show from the backend access type; the store's purchase map is only logged.
     * A null type means nothing is owned, so both base prices are shown. TOP5, in any case, marks
     * Top 5 as owned and offers the upgrade price. ALL34 marks all three products as owned. Any
     * other value shows nothing.
     */
    private void updateViewForInventory(Map<String, SkuDetails> allSku, Map<String, Purchase> allPurchases, Interactions interactions) {
        Log.d("PurchaseManager", "setUpViewForInventory() called with: allSku = [" + allSku + "], allPurchases = [" + allPurchases + "]");

        String accessType = interactions.getAccessType();
        if (accessType == null) {
            view.showTop5Price(allSku.get("sf_stampede_top_5"));
            view.showAll34Price(allSku.get("sf_stampede_all_34"));
        } else {
            if (accessType.equalsIgnoreCase("TOP5")) {
                view.showTop5Owned();
                view.showUpgradePrice(allSku.get("sf_stampede_all_34_upgrade"));
            }
            if (accessType.equalsIgnoreCase("ALL34")) {
                view.showAll34Owned();
                view.showTop5Owned();
                view.showUpgradeOwned();
            }
        }
    }

    /**
     * Builds a new list on each call, so callers may change it. The order is Top 5, All 34, then
     * the upgrade.
     */
    private List<String> getSkuList() {
        List<String> sku = new ArrayList<>();
        sku.add("sf_stampede_top_5");
        sku.add("sf_stampede_all_34");
        sku.add("sf_stampede_all_34_upgrade");
        return sku;
    }

    // Consumes all owned purchases, then reloads the view
    public void queryInventory() {
        iabHelper.queryInventoryAsync(true, getSkuList(), new BillingHelper.QueryInventoryListener() {
            @Override
            public void onQueryInventoryFinished(IabResult result, Inventory allPurchases) {

                // A failed query stops here: nothing is consumed and the view is not reloaded.
                if (result.isSuccess()) {
                    Log.i("PurchaseManager", "onQueryInventoryFinished: " + allPurchases);
                    consumePurchases(allPurchases.getPurchaseList());
                }
            }
        });
    }

    private void consumePurchases(Collection<Purchase> purchases) {
        // The raw List cast needs the collection passed in to be a List at runtime. The view
        // reloads once the batch finishes, whatever the individual results.
        iabHelper.consumeAsync((List) purchases, new BillingHelper.ConsumeMultiListener() {
            @Override
            public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
                Log.d("PurchaseManager", "onConsumeMultiFinished() called with: purchases = [" + purchases + "], results = [" + results + "]");
                attachView(view);
            }
        });
    }

    private void consumePurchase(Purchase purchase) {
        // Reloads the view only when the consumption succeeds; a failed consume changes nothing
        // else.
        iabHelper.consumeAsync(purchase, new BillingHelper.ConsumeListener() {
            @Override
            public void onConsumeFinished(Purchase purchase, IabResult result) {
                if (result.isSuccess()) {
                    attachView(view);
                }
            }
        });
    }

    /**
     * Checks the maintenance flag first. A fetch error counts as not in maintenance, so the
     * purchase still starts. During maintenance the maintenance screen opens instead.
     */
    public void onBuyTop5Clicked(final Activity activity) {

        checkMaintenance(new MaintenanceCallback() {
            @Override
            public void onMaintenanceChecked(boolean isMaintenance) {
                if (!isMaintenance){
                    buyTop5(activity);
                }else{
                    Navigator.openMaintenance(activity);
                }
            }
        });
    }

    private void buyTop5(Activity activity) {
        // Request code 5000 marks this flow; All 34 and the upgrade use 5001 and 5002. A success
        // goes to the view and is then logged to the backend; a failure shows the store's message.
        iabHelper.launchPurchaseFlow(activity, "sf_stampede_top_5", 5000, new BillingHelper.PurchaseListener() {
            @Override
            public void onIabPurchaseFinished(IabResult result, Purchase info) {
                Log.d("PurchaseManager", "onIabPurchaseFinished() called with: result = [" + result + "], info = [" + info + "]");
                if (result.isSuccess()) {
                    view.onTop5Purchased(info);
                    logPurchase(info);
                } else {
                    view.showTop5Error(result.getMessage());
                }
            }
        });
    }

    /**
     * Receives the maintenance flag after checkMaintenance has hidden its progress.
     */
    interface MaintenanceCallback{
        void onMaintenanceChecked(boolean isMaintenance);
    }

    /**
     * Shows a translated wait message and subscribes to the config fetch directly, with no timeout
     * and no scheduler, so the callback runs on whatever thread the fetch emits on. An error is
     * printed and reported as false.
     */
    private void checkMaintenance(final MaintenanceCallback callback){
        view.showProgress(LocalStrings.getInstance().translate("ERRORHANDLING_WAIT"));

        remoteConfig.fetchConfig()
                .subscribe(new Observer<FirebaseRemoteConfigData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.hideProgress();
                        callback.onMaintenanceChecked(false);
                    }

                    @Override
                    public void onNext(FirebaseRemoteConfigData data) {
                        handleConfig(data);
                    }

                    private void handleConfig(FirebaseRemoteConfigData data) {
                        view.hideProgress();
                        callback.onMaintenanceChecked(data.isMaintenanceMode());
                    }
                });
    }

    /**
     * Returns the same helper used for every billing call in this class.
     */
    public BillingHelper getIabHelper() {
        return iabHelper;
    }

    /**
     * Same maintenance-gated flow as onBuyTop5Clicked, for the All 34 product.
     */
    public void onBuyAll34Clicked(final Activity activity) {

        checkMaintenance(new MaintenanceCallback() {
            @Override
            public void onMaintenanceChecked(boolean isMaintenance) {
                if (!isMaintenance){
                    // Request code 5001. A success notifies onAll34Purchased and then logs the
                    // purchase.
                    iabHelper.launchPurchaseFlow(activity,
                            "sf_stampede_all_34",
                            5001,
                            new BillingHelper.PurchaseListener() {
                                @Override
                                public void onIabPurchaseFinished(IabResult result, Purchase info) {
                                    Log.d("PurchaseManager", "onIabPurchaseFinished() called with: result = [" + result + "], info = [" + info + "]");
                                    if (result.isSuccess()) {
                                        view.onAll34Purchased(info);
                                        logPurchase(info);
                                    } else {
                                        view.showAll34Error(result.getMessage());
                                    }
                                }
                            });
                }else{
                    Navigator.openMaintenance(activity);
                }
            }
        });
    }

    /**
     * Same maintenance-gated flow, for the upgrade SKU.
     */
    public void onBuyUpgradeClicked(final Activity activity) {

        checkMaintenance(new MaintenanceCallback() {
            @Override
            public void onMaintenanceChecked(boolean isMaintenance) {
                if (!isMaintenance) {
                    // Request code 5002. A success notifies onUpgradePurchased and then logs the
                    // purchase.
                    iabHelper.launchPurchaseFlow(activity,
                            "sf_stampede_all_34_upgrade",
                            5002,
                            new BillingHelper.PurchaseListener() {
                                @Override
                                public void onIabPurchaseFinished(IabResult result, Purchase info) {
                                    Log.d("PurchaseManager", "onIabPurchaseFinished() called with: result = [" + result + "], info = [" + info + "]");
                                    if (result.isSuccess()) {
                                        view.onUpgradePurchased(info);
                                        logPurchase(info);
                                    } else {
                                        view.showUpgradeError(result.getMessage());
                                    }
                                }
                            });
                } else {
                    Navigator.openMaintenance(activity);
                }
            }
        });
    }

    /**
     * Reports a finished store purchase. It submits the payload to the strengths service, then
     * syncs the same details through updateDynamoModel. Both calls run on io, and the results come
     * back on the main thread for the view.
     */
    private void logPurchase(final Purchase purchase) {
        view.showProgress("Logging your purchase with examplecorp");

        final PurchasePayload payload = buildPayload(purchase);

        // Read once here; the lambda below captures this response for the sync step.
        AuthResponse authResponse = session.getAuthResponse();

        apiService.getStrengthsService()
                .submitMobilePurchase(authResponse.getToken(), authResponse.getUserName(), payload)
                .<Void>flatMap(v -> updateDynamoModel(payload, authResponse, v))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error in either call consumes the purchase, which reloads the view if
                        // the consume succeeds. The view is then told that logging failed, before
                        // the error is shown.
                        consumePurchase(purchase);
                        view.hideProgress();
                        view.onLoggingFailed(purchase);
                        view.showError(ErrorHandler.report(e));
                    }

                    @Override
                    public void onNext(Void v) {
                        handleLogged(v);

                    }

                    // Runs for each item the sync call emits. It marks the purchase as
                    // auto-renewing, records it in the session if it is not already there, and
                    // tells the view it was logged.
                    private void handleLogged(Void v) {
                        purchase.setAutoRenewingFlag(true);
                        view.hideProgress();
                        session.addPurchaseIfMissing(purchase);
                        view.onPurchaseLogged(purchase);
                    }
                });
    }

    /**
     * Copies the payload's MAC address, provider, purchase type, token and transaction id into a
     * sync model, and adds the aid value parsed from the auth token. The model is sent under the
     * user name.
     */
    private Observable updateDynamoModel(PurchasePayload payload, AuthResponse response, Void v) {

        DynamoUpdateModel model = new DynamoUpdateModel();
        model.macAddress = payload.getMacAddress();
        model.provider = payload.getProvider();
        model.purchaseType = payload.getPurchaseType();
        model.token = payload.getToken();
        model.transactionId = payload.getTransactionId();
        model.omsAid = JwtParser.parseJwt(response.getToken()).getAid();
        return apiService.getDynamoService().syncPurchaseToDynamo(response.getUserName(), model);
    }

    /**
     * The type comes from PurchaseTypes: sf_stampede_top_5 gives 1, sf_stampede_all_34 gives 2,
     * the upgrade gives 5 and any other SKU gives 0. The user id is the user name parsed as an
     * int, so it must be a decimal number within int range or parseInt throws
     * NumberFormatException. The transaction id is the purchase token, the same value as the token
     * field.
     */
    private PurchasePayload buildPayload(Purchase purchase) {
        PurchasePayload payload = new PurchasePayload();
        payload.setMacAddress(DeviceUtils.getMacAddress(contextProvider.getApplicationContext()));
        payload.setProvider();
        payload.setPurchaseType(PurchaseTypes.skuToPurchaseType(purchase.getProductId()));
        // The date is Date.toString text in the default time zone.
        payload.setDate(new Date().toString());
        payload.setToken(purchase.getToken());
        payload.setUserId(Integer.parseInt(session.getAuthResponse().getUserName()));
        PurchaseTypes.toHashString(purchase.getToken());
        payload.setTransactionId(purchase.getToken());
        return payload;
    }

    /**
     * Synchronized so that concurrent callers share one subject and one setup. A new subject and
     * setup start only when none exists or the current one has terminated with an error; otherwise
     * the replaying subject hands the existing result to new subscribers. A setup failure is sent
     * as an onNext wrapper, so it is replayed as well.
     */
    private synchronized Observable<MelvavikIabWrapper> getInventoryObservable() {
        if (inventoryCache == null || inventoryCache.hasThrowable()) {
            inventoryCache = BehaviorSubject.create();
            iabHelper.startSetup(new BillingHelper.SetupListener() {
                @Override
                public void onSetupFinished(IabResult result) {
                    MelvavikIabWrapper wrapper = new MelvavikIabWrapper();
                    if (result.isSuccess()) {
                        wrapper.setIabHelper(iabHelper);
                    } else {
                        wrapper.setIabError(new ServiceException(result));
                        wrapper.setPurchaseList(new ArrayList<Purchase>());
                    }

                    // The subject gets a value and does not complete, so first() in loadInventory
                    // takes this wrapper.
                    inventoryCache.onNext(wrapper);
                }
            });
        }
        return inventoryCache;
    }

    /**
     * Returns the last element of the purchase list. An empty list throws
     * IndexOutOfBoundsException, which validateAndLog checks for in its first step.
     */
    private Purchase getLastPurchase(MelvavikIabWrapper data) {
        List<Purchase> purchases = data.getPurchaseList();
        return purchases.get(purchases.size() - 1);
    }

    /**
     * Validates the most recent purchase with the repository. If the response is not an error, it
     * subscribes to the wrapper source again and submits that purchase to the strengths service.
     * The auth response is read when this method is called, not when the stream runs. Because the
     * source is subscribed twice, it must be able to emit again when re-subscribed.
     */
    public Observable<Void> validateAndLog(Observable<MelvavikIabWrapper> iabWrapperObs, StrengthsRepository repository) {
        AuthResponse authResponse = session.getAuthResponse();

        return iabWrapperObs.flatMap(new Func1<MelvavikIabWrapper, Observable<PurchaseValidationResponse>>() {
            @Override
            public Observable<PurchaseValidationResponse> call(MelvavikIabWrapper iabWrapper) {
                // An empty purchase list becomes a NullPointerException. Exceptions.propagate
                // throws it, so the return null below is not reached and flatMap passes the
                // exception to onError.
                if (iabWrapper.getPurchaseList().size() > 0) {
                    Purchase purchase = getLastPurchase(iabWrapper);
                    PurchaseValidationRequest validationRequest = new PurchaseValidationRequest();
                    validationRequest.setPurchaseToken(purchase.getToken());
                    validationRequest.setPurchaseType(PurchaseTypes.skuToPurchaseType(purchase.getProductId()));
                    validationRequest.setPurchaseProvider();
                    // Here the order id is sent as the transaction id, where buildPayload uses the
                    // token.
                    validationRequest.setTransactionId(purchase.getOrderId());
                    return repository.validatePurchase(validationRequest);
                } else {
                    Exceptions.propagate(new NullPointerException());
                }

                return null;
            }
        }).flatMap(new Func1<PurchaseValidationResponse, Observable<MelvavikIabWrapper>>() {

            @Override
            public Observable<MelvavikIabWrapper> call(PurchaseValidationResponse purchaseValidationResponse) {
                // An error response also ends the stream with a NullPointerException; a success
                // switches back to the original wrapper stream.
                if (!purchaseValidationResponse.getIsError()) {
                    return iabWrapperObs;
                } else {
                    Exceptions.propagate(new NullPointerException());
                }

                return null;
            }
        }).flatMap(new Func1<MelvavikIabWrapper, Observable<Void>>() {

            @Override
            public Observable<Void> call(MelvavikIabWrapper iabWrapper) {
                if (iabWrapper != null) {
                    Purchase purchase = getLastPurchase(iabWrapper);
                    return apiService.getStrengthsService()
                            .submitMobilePurchase(authResponse.getToken(), authResponse.getUserName(), buildPayload(purchase));
                } else {
                    return null;
                }
            }
        });
    }
}
