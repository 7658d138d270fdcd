/*
 * Holds typed references to twenty-two required views from R.layout.frag_live_list. The only
 * inflate overload adds the layout's views directly into a caller-supplied parent and then binds
 * against that parent, so the binding's root is the parent rather than a view built from the
 * layout. bind walks the ids in a fixed order, casting each found view, and constructs the binding
 * only after all are present. The first missing id aborts with a NullPointerException carrying
 * that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.widget.RatioFrameLayout;
import com.brilaria.eight.view.widget.TabLayout;

import tv.danmaku.ijk.media.widget.IPCVideoView;

/**
 * View Binding for layout {@code R.layout.frag_live_list}.
 */
public final class LiveListBinding implements ViewBinding {

    /**
     * Typed only as View because it is whatever bind received; after inflate it is the caller's
     * parent ViewGroup.
     */
    @NonNull
    private final View root;

    /**
     * Join chat
     */
    @NonNull
    public final AppButton joinChatButton;

    /**
     * Buffering prompt
     */
    @NonNull
    public final LinearLayout bufferingPrompt;

    /**
     * Education video dot
     */
    @NonNull
    public final View eduVideoDot;

    /**
     * Like every public view field here, assigned once from bind's lookup and non-null after
     * construction; its id is R.id.img_mission_tips.
     */
    @NonNull
    public final ImageView missionTipsImage;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final LinearLayout playEduLine;

    @NonNull
    public final LinearLayout playLiveLine;

    @NonNull
    public final LinearLayout completeLayout;

    /**
     * Continue playing
     */
    @NonNull
    public final LinearLayout continueLayout;

    @NonNull
    public final LinearLayout nextLayout;

    @NonNull
    public final LinearLayout restartLayout;

    /**
     * Watch Live
     */
    @NonNull
    public final LinearLayout watchLiveLayout;

    /**
     * Bound from R.id.rfl; the cast in bind requires the view under that id to be the
     * RatioFrameLayout type imported here.
     */
    @NonNull
    public final RatioFrameLayout ratioFrame;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Continue watching text
     */
    @NonNull
    public final TextView continueText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView liveTitleText;

    @NonNull
    public final TextView watchText;

    /**
     * Watch Live
     */
    @NonNull
    public final AppTextView watchLiveText;

    /**
     * Video cover
     */
    @NonNull
    public final ImageView videoCover;

    /**
     * Video Playback
     */
    @NonNull
    public final IPCVideoView videoView;

    /**
     * Bound from R.id.vp, the last id bind checks, so it is fetched only after all twenty-one
     * earlier lookups have succeeded.
     */
    @NonNull
    public final ViewPager pager;

    /**
     * Parameter order matches the argument list in bind's single return statement. Eight
     * parameters are LinearLayout and four are TextView, so a swap among those still compiles;
     * adding a view means inserting it at the same position in both places.
     */
    private LiveListBinding(
            @NonNull View root,
            @NonNull AppButton joinChatButton,
            @NonNull LinearLayout bufferingPrompt,
            @NonNull View eduVideoDot,
            @NonNull ImageView missionTipsImage,
            @NonNull ImageView playIcon,
            @NonNull LinearLayout playEduLine,
            @NonNull LinearLayout playLiveLine,
            @NonNull LinearLayout completeLayout,
            @NonNull LinearLayout continueLayout,
            @NonNull LinearLayout nextLayout,
            @NonNull LinearLayout restartLayout,
            @NonNull LinearLayout watchLiveLayout,
            @NonNull RatioFrameLayout ratioFrame,
            @NonNull TabLayout tabLayout,
            @NonNull TextView continueText,
            @NonNull TextView titleText,
            @NonNull TextView liveTitleText,
            @NonNull TextView watchText,
            @NonNull AppTextView watchLiveText,
            @NonNull ImageView videoCover,
            @NonNull IPCVideoView videoView,
            @NonNull ViewPager pager) {
        this.root = root;
        this.joinChatButton = joinChatButton;
        this.bufferingPrompt = bufferingPrompt;
        this.eduVideoDot = eduVideoDot;
        this.missionTipsImage = missionTipsImage;
        this.playIcon = playIcon;
        this.playEduLine = playEduLine;
        this.playLiveLine = playLiveLine;
        this.completeLayout = completeLayout;
        this.continueLayout = continueLayout;
        this.nextLayout = nextLayout;
        this.restartLayout = restartLayout;
        this.watchLiveLayout = watchLiveLayout;
        this.ratioFrame = ratioFrame;
        this.tabLayout = tabLayout;
        this.continueText = continueText;
        this.titleText = titleText;
        this.liveTitleText = liveTitleText;
        this.watchText = watchText;
        this.watchLiveText = watchLiveText;
        this.videoCover = videoCover;
        this.videoView = videoView;
        this.pager = pager;
    }

    @NonNull
    public static LiveListBinding bind(@NonNull View rootView) {
        // id holds the id of the current lookup, so after a null it names the missing view.
        // Example: if only R.id.tv_watch is absent, the first seventeen lookups pass, id is
        // R.id.tv_watch when the null is seen, and that resource name appears in the exception.
        int id;
        missingId:
        {
            id = R.id.btn_joinchat;
            // findChildViewById searches the views beneath rootView, not rootView itself. A view
            // that exists under the id but has another class fails the cast with
            // ClassCastException instead of reaching the missing-id path.
            AppButton joinChatButton = (AppButton) ViewBindings.findChildViewById(rootView, id);
            if (joinChatButton != null) {
                id = R.id.buffering_prompt;
                LinearLayout bufferingPrompt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (bufferingPrompt != null) {
                    id = R.id.dot_edu_video;
                    // Kept as plain View with no cast, so any view class under R.id.dot_edu_video
                    // is accepted; only its absence fails.
                    View eduVideoDot = ViewBindings.findChildViewById(rootView, id);
                    if (eduVideoDot != null) {
                        id = R.id.img_mission_tips;
                        ImageView missionTipsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (missionTipsImage != null) {
                            id = R.id.iv_play_icon;
                            ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (playIcon != null) {
                                id = R.id.line_playedu;
                                LinearLayout playEduLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (playEduLine != null) {
                                    id = R.id.line_playelive;
                                    LinearLayout playLiveLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (playLiveLine != null) {
                                        id = R.id.ll_complete;
                                        LinearLayout completeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (completeLayout != null) {
                                            id = R.id.ll_continue_play;
                                            LinearLayout continueLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (continueLayout != null) {
                                                id = R.id.ll_next;
                                                LinearLayout nextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (nextLayout != null) {
                                                    id = R.id.ll_restart;
                                                    LinearLayout restartLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (restartLayout != null) {
                                                        id = R.id.ll_watch_live;
                                                        LinearLayout watchLiveLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (watchLiveLayout != null) {
                                                            id = R.id.rfl;
                                                            RatioFrameLayout ratioFrame = (RatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (ratioFrame != null) {
                                                                id = R.id.tab_layout;
                                                                // The cast targets the TabLayout imported from
                                                                // com.brilaria.eight.view.widget. A view of another
                                                                // TabLayout class under this id fails the cast.
                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (tabLayout != null) {
                                                                    id = R.id.tv_continue;
                                                                    TextView continueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (continueText != null) {
                                                                        id = R.id.tv_title;
                                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (titleText != null) {
                                                                            id = R.id.tv_title_live;
                                                                            TextView liveTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (liveTitleText != null) {
                                                                                id = R.id.tv_watch;
                                                                                TextView watchText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (watchText != null) {
                                                                                    id = R.id.tv_watch_live;
                                                                                    AppTextView watchLiveText = (AppTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (watchLiveText != null) {
                                                                                        id = R.id.video_cover;
                                                                                        ImageView videoCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (videoCover != null) {
                                                                                            id = R.id.video_view;
                                                                                            // The view under R.id.video_view must be an
                                                                                            // IPCVideoView or a subclass for this cast to
                                                                                            // succeed.
                                                                                            IPCVideoView videoView = (IPCVideoView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (videoView != null) {
                                                                                                id = R.id.vp;
                                                                                                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (pager != null) {
                                                                                                    // Reached only when all twenty-two lookups returned
                                                                                                    // non-null; rootView is passed uncast because root
                                                                                                    // is typed as View.
                                                                                                    return new LiveListBinding(rootView, joinChatButton, bufferingPrompt, eduVideoDot, missionTipsImage, playIcon, playEduLine, playLiveLine, completeLayout, continueLayout, nextLayout, restartLayout, watchLiveLayout, ratioFrame, tabLayout, continueText, titleText, liveTitleText, watchText, watchLiveText, videoCover, videoView, pager);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every null check that fails falls out of the nested ifs to here and leaves the
            // labeled block for the throw.
            break missingId;
        }
        // Builds the message from the resource name of whichever id was current, resolved through
        // rootView's Resources.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates the layout straight into {@code parent}, which then serves as the root.
     */
    @NonNull
    public static LiveListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit check despite @NonNull, so a null parent fails at once with the message parent,
        // before any inflation work.
        if (parent == null) {
            throw new NullPointerException("parent");
        }


        // With a non-null parent, the two-argument inflate attaches the inflated views to parent;
        // its return value is unused because bind works on parent.
        inflater.inflate(R.layout.frag_live_list, parent);
        // Lookups run over all of parent's descendants, so the first view found under each id is
        // bound, including any view the caller had already placed in parent under the same id.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns exactly the view bind received; after inflate this is the parent, not a view
        // created from the layout.
        return root;
    }

}
