/*
 * Declares the app's remote calls for Retrofit; each returns an RxJava Observable that performs
 * the request when subscribed. Paths have no leading slash, so they resolve relative to the
 * configured base URL. Calls that act on an account send the session token in a jwtoken header,
 * and most also put the user id in the path. The calls without a token cover sign-in,
 * registration, email checks and public content such as themes, domains, CMS and LKM items.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.AuthRequest;
import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.CmsItem;
import com.melvavik.strengthsfinder.models.Domain;
import com.melvavik.strengthsfinder.models.GeoLocation;
import com.melvavik.strengthsfinder.models.Interactions;
import com.melvavik.strengthsfinder.models.LKM;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;
import com.melvavik.strengthsfinder.models.PurchasePayload;
import com.melvavik.strengthsfinder.models.PurchaseValidationRequest;
import com.melvavik.strengthsfinder.models.PurchaseValidationResponse;
import com.melvavik.strengthsfinder.models.QuestionAnswer;
import com.melvavik.strengthsfinder.models.RegisterResponse;
import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;
import com.melvavik.strengthsfinder.models.ResendEmail;
import com.melvavik.strengthsfinder.models.SecurityQuestion;
import com.melvavik.strengthsfinder.models.SharingData;
import com.melvavik.strengthsfinder.models.SharingRequest;
import com.melvavik.strengthsfinder.models.SocialSharingResponse;
import com.melvavik.strengthsfinder.models.Theme;
import com.melvavik.strengthsfinder.models.UserInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface StrengthsApi {

    /**
     * Sign-in call; like registration and the email calls, it sends no jwtoken header.
     */
    @POST("authentication/gsc")
    Observable<AuthResponse> authenticateGsc(@Body AuthRequest request);

    /**
     * key is appended as a query parameter, while the registration payload becomes the request
     * body.
     */
    @POST("authentication/register")
    Observable<RegisterResponse> registerUser(
            @Query(value = "key") String key,
            @Body RegistrationRequestPayload payload);

    /**
     * Identifies the account by user name in the path rather than by id; the Void type means no
     * response content is read.
     */
    @POST("authentication/{userName}/resendemail")
    Observable<Void> resendVerificationEmail(@Path(value = "userName") String userName, @Body ResendEmail resendEmail);

    @POST("sharing")
    Observable<SocialSharingResponse> createSharingRequest(
            @Header(value = "jwtoken") String jwtoken,
            @Body SharingRequest request);

    @GET("users/{userId}/interactions")
    Observable<Interactions> getInteractions(
            @Header(value = "jwtoken") String jwtoken,
            @Path(value = "userId") String userId);

    /**
     * limit, offset, filter and languageCode all go into the query string, for example
     * limit=20&offset=40 for a third page of 20.
     */
    @GET("users/{userId}/sharedwithme")
    Observable<SharingData> getSharedWithMe(@Header(value = "jwtoken") String jwtoken, @Path(value = "userId") String userId,
                                            @Query(value = "limit") int limit, @Query(value = "offset") int offset, @Query(value = "filter") String filter, @Query(value = "languageCode") String languageCode);

    /**
     * Both the question id and the answer are query parameters, so the answer travels in the
     * request URL rather than in a body.
     */
    @PUT("users/{userId}/securityquestionanswer")
    Observable<QuestionAnswer> updateSecurityAnswer(@Header(value = "jwtoken") String jwtoken, @Path(value = "userId") String userId,
                                                    @Query(value = "questionid") int questionId, @Query(value = "answer") String answer);

    /**
     * Posts the purchase payload for the user; a Void response carries nothing back to
     * subscribers.
     */
    @POST("orders/{userId}/mobilepurchase")
    Observable<Void> submitMobilePurchase(@Header(value = "jwtoken") String jwtoken, @Path("userId") String userId,
                                          @Body PurchasePayload payload);

    /**
     * Unlike submitMobilePurchase, this returns a validation response the caller can inspect.
     */
    @POST("orders/{userId}/validTransaction")
    Observable<PurchaseValidationResponse> validateTransaction(@Header(value = "jwtoken") String jwtoken, @Path(value = "userId") String userId,
                                                               @Body PurchaseValidationRequest purchaseValidationRequest);

    /**
     * Updates the user with POST rather than PUT, sending the whole UserInfo as the body.
     */
    @POST("users/{userId}")
    Observable<Void> updateUser(@Header(value = "jwtoken") String jwtoken, @Path(value = "userId") String userId,
                                @Body UserInfo userInfo);

    /**
     * Takes the same paging and filter parameters as getSharedWithMe, for the sharedwithothers
     * listing.
     */
    @GET("users/{userId}/sharedwithothers")
    Observable<SharingData> getSharedWithOthers(@Header(value = "jwtoken") String jwtoken, @Path(value = "userId") String userId,
                                                @Query(value = "limit") int limit, @Query(value = "offset") int offset, @Query(value = "filter") String filter, @Query(value = "languageCode") String languageCode);

    /**
     * Each segment is a separate path parameter, and Retrofit encodes a slash inside a value
     * instead of letting it add a path level.
     */
    @GET("content/cms/{spaceCodeName}/{languageCode}/{key}")
    Observable<ArrayList<CmsItem>> getCmsItems(@Path("spaceCodeName") String spaceCodeName, @Path("languageCode") String languageCode, @Path("key") String key);

    @GET("security/questions")
    Observable<ArrayList<SecurityQuestion>> getSecurityQuestions(@Header(value = "jwtoken") String jwtoken);

    @GET("strengths/themes")
    Observable<ArrayList<Theme>> getThemes(@Query(value = "languageCode") String languageCode);

    @GET("strengths/domains")
    Observable<ArrayList<Domain>> getDomains(@Query(value = "languageCode") String languageCode);

    @GET("locations/countries")
    Observable<ArrayList<GeoLocation>> getCountries(@Header(value = "jwtoken") String jwtoken);

    /**
     * Needs no token, only the user id, and emits a single Boolean.
     */
    @GET("authentication/{userId}/isemailverified")
    Observable<Boolean> isEmailVerified(@Path(value = "userId") String userId);

    @GET("sharing/pendingconnections")
    Observable<ArrayList<PendingConnectionsResponse>> getPendingConnections(@Header(value = "jwtoken") String jwtoken);

    @GET("users/{userId}/strengths")
    Observable<ArrayList<Theme>> getUserStrengths(@Header(value = "jwtoken") String jwtoken, @Path(value = "userId") String userId,
                                                  @Query(value = "languageCode") String languageCode);

    /**
     * The survey URL comes back as a plain String, localized by languageCode.
     */
    @GET("users/{userId}/surveyurl")
    Observable<String> getSurveyUrl(@Header(value = "jwtoken") String jwtoken, @Path(value = "userId") String userId,
                                    @Query(value = "languageCode") String languageCode);

    /**
     * Accept and deny share a path ending in a slash and take the connection id as a query
     * parameter, each emitting a Boolean.
     */
    @PUT("sharing/acceptrequest/")
    Observable<Boolean> acceptConnectionRequest(@Header("jwtoken") String jwtoken, @Query("userconnectionid") int userConnectionId);

    @PUT("sharing/denyrequest/")
    Observable<Boolean> denyConnectionRequest(@Header("jwtoken") String jwtoken, @Query("userconnectionid") int userConnectionId);

    /**
     * Declared as List rather than ArrayList, unlike the other collection calls, and sent without
     * a token.
     */
    @GET("content/lkm/{spaceCodeName}/{languageCode}/items")
    Observable<List<LKM>> getLkmItems(@Path("spaceCodeName") String spaceCodeName, @Path("languageCode") String languageCode);

    @GET("users/{userId}/agreement")
    Observable<Boolean> hasAcceptedAgreement(@Header("jwtoken") String jwtoken, @Path("userId") String userId);

    /**
     * Same path as hasAcceptedAgreement but POST, which records acceptance and sends no body.
     */
    @POST("users/{userId}/agreement")
    Observable<Void> acceptAgreement(@Header("jwtoken") String jwtoken, @Path("userId") String userId);

    @GET("users/{userId}")
    Observable<UserInfo> getUser(@Header("jwtoken") String jwtoken, @Path("userId") String userId);

    /**
     * The country id fills the path, so each country's states need a separate request.
     */
    @GET("locations/countries/{countryId}/states")
    Observable<ArrayList<GeoLocation>> getStates(@Header("jwtoken") String jwtoken, @Path("countryId") String countryId);

    /**
     * Read counterpart of updateSecurityAnswer, returning the same QuestionAnswer type.
     */
    @GET("users/{userId}/securityquestionanswer")
    Observable<QuestionAnswer> getSecurityAnswer(@Header("jwtoken") String jwtoken, @Path("userId") String userId);
}
