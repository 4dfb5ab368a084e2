/*
 * Shows the top-level MateriModel list as card_materi cards with name, description and an image.
 * The image is found by treating the item's photo string as a drawable name in the app package.
 * Tapping the image routes by id: the item with id 1 opens MateriAActivity, and every other id
 * opens MateriBActivity with its id and name. Cards play the same random-length scale-in animation
 * on each bind as in RVMateriAAdapter.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cytatix.chair.coachingfootball.MateriAActivity;
import com.cytatix.chair.coachingfootball.MateriBActivity;
import com.cytatix.chair.coachingfootball.R;
import com.cytatix.chair.coachingfootball.model.MateriModel;

import java.util.List;
import java.util.Random;

public class RVMateriAdapter extends RecyclerView.Adapter<RVMateriAdapter.ViewHolder> {

    /**
     * Backing list; getItemCount treats null as empty.
     */
    private List<MateriModel> list;
    private Context context;
    private MateriModel materiModel;
    private int lastPosition = -1;
    private Intent intent;

    public RVMateriAdapter(Context context, List<MateriModel> list) {
        this.list = list;
        this.context = context;
        this.materiModel = new MateriModel();
    }

    @Override
    public RVMateriAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_materi, parent, false);
        return new RVMateriAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MateriModel materiModel = list.get(position);
        // The photo value is looked up as a drawable name; for example, "ball" resolves to
        // R.drawable.ball in this app's package. getIdentifier returns 0 when no drawable has that
        // name.
        int id = getResourseId(materiModel.getPhoto_materi(), "drawable", context.getPackageName());
        holder.txtCardNama.setText(materiModel.getNama_materi());
        holder.txtCardDeskripsi.setText(materiModel.getDeskripsi_materi());
        holder.imgCardMateri.setImageResource(id);
        // Only the image responds to taps, not the whole card.
        holder.imgCardMateri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Id 1 is the only item sent to MateriAActivity. All other ids go to
                // MateriBActivity, which also receives the name under nama_materi.
                if (materiModel.getId() == 1) {
                    // Each tap overwrites the shared intent field before starting the activity.
                    intent = new Intent(context, MateriAActivity.class);
                    intent.putExtra("id_materi", materiModel.getId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    intent = new Intent(context, MateriBActivity.class);
                    intent.putExtra("id_materi", materiModel.getId());
                    intent.putExtra("nama_materi", materiModel.getNama_materi());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });


        setAnimation(holder.itemView, position);
    }

    private int getImage(String imageName) {

        return context.getResources().getIdentifier(imageName, "drawable", "package.name");

    }

    /**
     * Any exception from the lookup is rethrown as a RuntimeException with a fixed message and the
     * original cause. onBindViewHolder does not catch it, so it propagates out of binding.
     */
    private int getResourseId(String pVariableName, String pResourcename, String pPackageName) throws RuntimeException {
        try {
            return context.getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch (Exception e) {
            throw new RuntimeException("Error getting Resource ID.", e);
        }
    }

    private void setAnimation(View itemView, int position) {
        // lastPosition stays -1, so every bound position from 0 upward animates.
        if (position > lastPosition) {
            ScaleAnimation scale = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            Random random = new Random();
            // The duration is drawn afresh on each bind, between 0 and 500 ms.
            scale.setDuration(random.nextInt(501));
            itemView.startAnimation(scale);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero cards rather than throwing.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtCardNama, txtCardDeskripsi;
        public ImageView imgCardMateri;

        /**
         * Views are found once per inflated card and reused across binds.
         */
        public ViewHolder(View view) {
            super(view);
            txtCardNama = view.findViewById(R.id.txtCardNamaMateri);
            txtCardDeskripsi = view.findViewById(R.id.txtCardDeskripsiMateri);
            imgCardMateri = view.findViewById(R.id.imgCardMateri);
        }
    }
}
