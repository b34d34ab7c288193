/*
 * Shows the messages of one chat topic as four row kinds: text or voice, each drawn on the left or
 * on the right. getItemViewType picks the kind from the message type and from whether the sender
 * matches the signed-in username, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then fills the row by its binding class. A tap on a voice bar goes to play, and
 * play and stopPlaying share one MediaPlayer and the message it plays, so only one clip plays at a
 * time.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.domain.bean.ChartItemBean;
import com.aldabex.lib_image_loader.ImageLoader;
import com.aldabex.smartelectric.family.module.customer.databinding.ItemChatLeftBinding;
import com.aldabex.smartelectric.family.module.customer.databinding.ItemChatRightBinding;
import com.aldabex.smartelectric.family.module.customer.databinding.LayoutItemAudiorecorderLeftBinding;
import com.aldabex.smartelectric.family.module.customer.databinding.LayoutItemAudiorecorderRightBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import config.AppConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The messages of one topic: the user's own on the right, the service's on the left; text
 * messages (type 0) as bubbles, voice messages (type 1) as a bar as long as the clip that plays
 * the uploaded file when tapped.
 */
public class ChartAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
    private static final Logger LOG = LoggerFactory.getLogger(ChartAdapter.class);

    /**
     * Each view type pairs a kind with a side; any value other than the three matched in
     * onCreateViewHolder falls to the TEXT_LEFT layout.
     */
    private static final int TEXT_LEFT = 0;
    private static final int TEXT_RIGHT = 1;
    private static final int VOICE_LEFT = 2;
    private static final int VOICE_RIGHT = 3;
    /**
     * Message type value that marks a voice clip; every other type value is shown as a text
     * bubble.
     */
    private static final int TYPE_VOICE = 1;

    private final Context context;
    /**
     * Compared with each message's username to put it on the right; because Objects.equals is
     * used, a null name matches messages whose name is also null.
     */
    private final String username;
    private final List<ChartItemBean> messages = new ArrayList<>();

    /**
     * player and playing are set together in play and cleared together in stopPlaying, so at most
     * one clip plays across all rows.
     */
    private MediaPlayer player;
    private ChartItemBean playing;

    public ChartAdapter(Context context, String username) {
        this.context = context;
        this.username = username;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ChartItemBean> data) {
        // Copies the entries into the adapter's own list; a null list leaves the chat empty.
        messages.clear();
        if (data != null) {
            messages.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Stops and releases the clip being played, if any. */
    public void stopPlaying() {
        if (player != null) {
            // After release the player can't be reused, so the field is cleared and play builds a
            // new one each time.
            player.release();
            player = null;
        }
        playing = null;
    }

    @Override
    public int getItemViewType(int position) {
        ChartItemBean item = messages.get(position);
        boolean mine = Objects.equals(username, item.getUsername());
        if (item.getType() == TYPE_VOICE) {
            return mine ? VOICE_RIGHT : VOICE_LEFT;
        }
        return mine ? TEXT_RIGHT : TEXT_LEFT;
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TEXT_RIGHT:
                return new BindingViewHolder<>(ItemChatRightBinding.inflate(inflater, parent, false));
            case VOICE_LEFT:
                return new BindingViewHolder<>(LayoutItemAudiorecorderLeftBinding.inflate(inflater, parent, false));
            case VOICE_RIGHT:
                return new BindingViewHolder<>(LayoutItemAudiorecorderRightBinding.inflate(inflater, parent, false));
            default:
                return new BindingViewHolder<>(ItemChatLeftBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewBinding> holder, int position) {
        // Picks the branch by binding class rather than by view type; the final else can only be
        // the right-hand voice layout.
        ChartItemBean item = messages.get(position);
        ViewBinding binding = holder.getBinding();
        if (binding instanceof ItemChatLeftBinding) {
            ItemChatLeftBinding b = (ItemChatLeftBinding) binding;
            bindText(item, b.tvChatTime, b.tvContent, b.ivAvatar);
        } else if (binding instanceof ItemChatRightBinding) {
            ItemChatRightBinding b = (ItemChatRightBinding) binding;
            bindText(item, b.tvChatTime, b.tvContent, b.ivAvatar);
        } else if (binding instanceof LayoutItemAudiorecorderLeftBinding) {
            LayoutItemAudiorecorderLeftBinding b = (LayoutItemAudiorecorderLeftBinding) binding;
            bindVoice(item, b.tvChatTime, b.LayoutItemAudioRecorderTvAudioLength, b.LayoutItemAudioRecorderLLayoutAudioLength);
        } else {
            LayoutItemAudiorecorderRightBinding b = (LayoutItemAudiorecorderRightBinding) binding;
            bindVoice(item, b.tvChatTime, b.LayoutItemAudioRecorderTvAudioLength, b.LayoutItemAudioRecorderLLayoutAudioLength);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    private void bindText(ChartItemBean item, TextView time, TextView content, ImageView avatar) {
        time.setText(item.getTime());
        content.setText(item.getContent());
        ImageLoader.getInstance().loadCircular(avatar, item.getHeadImg());
    }

    private void bindVoice(ChartItemBean item, TextView time, TextView length, LinearLayout bar) {
        time.setText(item.getTime());
        // For example, a duration of 12 shows as 12".
        length.setText(item.getDuration() + "\"");
        // 60 dp for the shortest clip, 3 dp more for each second, up to 240 dp at the one-minute limit
        float density = context.getResources().getDisplayMetrics().density;
        // For example, a 20 s clip gives 60 + 60 = 120 dp, which is 240 px at density 2; every
        // clip over a minute gets the 240 dp width.
        bar.setMinimumWidth((int) ((60 + 3 * Math.min(item.getDuration(), 60)) * density));
        // The listener captures this bind's message, and a later bind of the same row replaces it.
        bar.setOnClickListener(v -> play(item));
    }

    /** Plays the message's uploaded clip; a tap on the clip already playing stops it. */
    private void play(ChartItemBean item) {
        // Read before stopPlaying, which clears playing; the check uses identity, so only the same
        // bean object counts as a second tap that stops the clip.
        boolean same = item == playing;
        stopPlaying();
        if (same) {
            return;
        }
        // For voice messages the content holds the uploaded file's name, so the clip is fetched
        // from the server's files/ path.
        String url = AppConfig.getInstance().getBaseUrl() + "files/" + item.getContent();
        MediaPlayer mp = new MediaPlayer();
        mp.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        // Playback starts only once the asynchronous prepare is done, so the UI thread never waits
        // for the download.
        mp.setOnPreparedListener(MediaPlayer::start);
        // When the clip ends the player is released and the state cleared, so the next tap on it
        // plays it again.
        mp.setOnCompletionListener(done -> stopPlaying());
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            LOG.error("play " + url + ": " + e);
            mp.release();
            return;
        }
        // The fields are set only after prepareAsync is under way, so a player that failed to
        // start is never kept.
        player = mp;
        playing = item;
    }
}
