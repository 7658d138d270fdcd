package com.brilaria.eight.view.pulltorefresh;

/**
 * States shared by the pull-to-refresh views and their header and footer loading layouts.
 */
public interface LoadingLayoutState {

    enum Status {
        /** Initial state, nothing shown yet. */
        NONE,
        /** Back at rest after a refresh or a cancelled pull. */
        RESET,
        /** Pulled, but not far enough to refresh on release. */
        PULL_TO_REFRESH,
        /** Pulled far enough: releasing starts the refresh. */
        RELEASE_TO_REFRESH,
        /** Refreshing or loading. */
        REFRESHING,
        /** The footer shows that there is nothing more to load. */
        NO_MORE_DATA,
    }
}
