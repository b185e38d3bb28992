/*
 * Renders ChatMessage items into one row layout that holds all three bubble kinds.
 * onBindViewHolder works out the sender kind and shows only the matching part, while Holder just
 * keeps the row's binding.
 */
package chat;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.booking3.ChatMessage;
import app.databinding.ChatMessageBaseBinding;

/**
 * Chat history rows: the passenger's own messages on the right, the driver's on the left and
 * system messages centred. A message shows its send time, or nothing while it is not sent yet.
 */
public final class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.Holder> {
    /**
     * The live list that getItems hands out. Callers change it directly, and the adapter does not
     * notify itself of those changes. Every entry must be a ChatMessage, because binding casts it.
     */
    private final List<Object> items = new ArrayList<>();

    public final List<Object> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatMessageBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.main__chat_item, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ChatMessage message = (ChatMessage) this.items.get(position);
        ChatMessageBaseBinding binding = holder.binding;
        // Both sender comparisons are null-safe. Any sender other than passenger or system, null
        // included, is shown as the other side.
        boolean mine = "passenger".equals(message.sender);
        boolean system = "system".equals(message.sender);
        // Formats sentTs in the device's 12- or 24-hour time format. A value of 0 or below leaves
        // the status empty.
        String status = message.sentTs > 0 ? DateFormat.getTimeFormat(binding.getRoot().getContext()).format(new Date(message.sentTs)) : "";
        binding.rightMe.setVisibility(mine ? View.VISIBLE : View.GONE);
        binding.leftOther.setVisibility(!mine && !system ? View.VISIBLE : View.GONE);
        binding.textSystem.setVisibility(system ? View.VISIBLE : View.GONE);
        // Hidden parts are cleared too, since a recycled row may still hold the text of an earlier
        // message.
        binding.textMe.setText(mine ? message.text : "");
        binding.statusMe.setText(mine ? status : "");
        binding.textOther.setText(!mine && !system ? message.text : "");
        binding.statusOther.setText(!mine && !system ? status : "");
        binding.textSystem.setText(system ? message.text : "");
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ChatMessageBaseBinding binding;

        Holder(ChatMessageBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
