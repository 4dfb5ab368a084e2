/*
 * Shows a list of MateriAModel items as card_materi_a cards in a RecyclerView, each showing its
 * name and description. Each bind attaches a click listener that starts MateriADetailActivity and
 * passes the item's two ids, name, description, content, photo and video as intent extras. Each
 * bind also plays a scale-in animation on the card.
 */
package com.cytatix.chair.coachingfootball.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytatix.chair.coachingfootball.MateriADetailActivity;
import com.cytatix.chair.coachingfootball.R;
import com.cytatix.chair.coachingfootball.model.MateriAModel;

import java.util.List;
import java.util.Random;

public class RVMateriAAdapter extends RecyclerView.Adapter<RVMateriAAdapter.ViewHolder> {
    
    /**
     * Backing list; it may be null, which getItemCount treats as empty.
     */
    private List<MateriAModel> list;
    private Context context;
    private MateriAModel materiModel;
    private int lastPosition = -1;
    private Intent intent;

    public RVMateriAAdapter(Context context, List<MateriAModel> list) {
        this.list = list;
        this.context = context;
        this.materiModel = new MateriAModel();
    }

    @Override
    public RVMateriAAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_materi_a, parent, false);
        return new RVMateriAAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below can capture it. Each bind replaces the
        // holder's listener, so a recycled card always opens the item it currently shows.
        final MateriAModel materiModel = list.get(position);
        holder.txtCardNama.setText(materiModel.getNama_materi_a());
        holder.txtCardDeskripsi.setText(materiModel.getDeskripsi_materi_a());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MateriADetailActivity.class);
                intent.putExtra("id_materi_a", materiModel.getId_materi_a());
                intent.putExtra("id_materi", materiModel.getId_materi());
                intent.putExtra("nama", materiModel.getNama_materi_a());
                intent.putExtra("deskripsi", materiModel.getDeskripsi_materi_a());
                intent.putExtra("isi", materiModel.getIsi_materi_a());
                intent.putExtra("photo", materiModel.getPhoto_materi_a());
                intent.putExtra("video", materiModel.getVideo_materi_a());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


        setAnimation(holder.itemView, position);
    }


    private void setAnimation(View itemView, int position) {
        // lastPosition starts at -1 and is not changed in this class, so every position from 0 up
        // passes the check and the card animates on every bind, including when scrolled back into
        // view.
        if (position > lastPosition) {
            // Grows the card from zero to full size on both axes, pivoting on its centre at 0.5 of
            // its own width and height.
            ScaleAnimation scale = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            Random random = new Random();
            // nextInt(501) returns 0 to 500 inclusive, so each card's animation lasts a random 0
            // to 500 ms.
            scale.setDuration(random.nextInt(501));
            itemView.startAnimation(scale);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtCardNama, txtCardDeskripsi;
        public LinearLayout layout;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up once when the card is inflated and reused on every later bind of
            // this holder.
            layout = view.findViewById(R.id.linearLayout3);
            txtCardNama = view.findViewById(R.id.txtCardMateriANama);
            txtCardDeskripsi = view.findViewById(R.id.txtCardMateriADeskripsi);
        }
    }
}
