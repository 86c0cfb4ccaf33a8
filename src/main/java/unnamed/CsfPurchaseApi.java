/*
 * Retrofit endpoint that posts a purchase update model for a user id. The leading slash makes the
 * path resolve from the host root rather than the base URL's path.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.DynamoUpdateModel;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

public interface CsfPurchaseApi {
  @POST("/api/v4/csfPurchase/{userId}/syncToDynamo")
  Observable<Void> syncPurchaseToDynamo(@Path("userId") String userId,
      @Body DynamoUpdateModel request);
}
