/*
 * View contract adding a community-data callback to the loading view methods.
 */
package unnamed;

public interface CommunityView extends LoadingView {

    void showCommunityData();
}
