/*
 * Lists Sura entries. Each cell shows a downloaded or not-downloaded icon, the name, the verse
 * count and a 1-based number. The current sura gets a highlighted background. Each getView call
 * inflates a fresh binding and stores it in the binding field, overwriting the one from the
 * previous call.
 */
package com.eldatix.mos7afmoratal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.eldatix.mos7afmoratal.databinding.CellSuraBinding;

import java.util.ArrayList;

public class Adapter_sura extends BaseAdapter {
    Context context;
    ArrayList<Sura> suras;
    LayoutInflater inflater;
    /**
     * Holds only the most recently inflated cell and is replaced on every getView call.
     */
    CellSuraBinding binding;

    public Adapter_sura(Context context, ArrayList<Sura> suras) {
        this.context = context;
        this.suras = suras;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return suras.size();
    }

    @Override
    public Object getItem(int i) {
        return suras.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        binding = DataBindingUtil.inflate(inflater, R.layout.cell_sura, viewGroup, false);

        // The download state picks between two icons.
        if (suras.get(position).downloaded) {

            binding.imgSura.setImageDrawable(context.getResources().getDrawable(R.drawable.downloadedfile));
        } else {
            binding.imgSura.setImageDrawable(context.getResources().getDrawable(R.drawable.notdownloadedfile));

        }

        // A fixed Arabic prefix goes before the name, and another before the verse count.
        binding.lblSuraName.setText("سورة " + suras.get(position).name);
        binding.lblNumberOfAyat.setText("عدد الآيات " + String.valueOf(suras.get(position).ayat));
        // Sura ids are 0-based; id 0 is shown as "1".
        binding.lblSuraId.setText(String.valueOf(suras.get(position).id + 1));

        // Only the current sura is highlighted; every other cell gets a transparent background.
        if (suras.get(position).currentSura) {
            binding.cellbg.setBackgroundColor(context.getResources().getColor(R.color.colorHighlight));

        } else {
            binding.cellbg.setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
        }
        return binding.getRoot();
    }
}
