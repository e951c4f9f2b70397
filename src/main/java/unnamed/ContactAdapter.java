/*
 * Shows contacts in a list by recycling rows. The row layout is inflated only when the list offers
 * no view to reuse, and every bind sets the image, name and number again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.priratia.videocalllivetalk.R;

import java.util.ArrayList;

/**
 * One row a contact: image, name and number.
 */
public class ContactAdapter extends ArrayAdapter<Contact> {

    public ContactAdapter(Context context, ArrayList<Contact> contacts) {
        // Resource id 0 is passed because getView inflates contact_row itself.
        super(context, 0, contacts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.contact_row, parent, false);
        }
        Contact contact = getItem(position);
        // Loading on every bind keeps a reused row from showing the previous contact's image.
        Glide.with(getContext()).load(contact.getImagePath()).into((ImageView) convertView.findViewById(R.id.image));
        ((TextView) convertView.findViewById(R.id.name)).setText(contact.getName());
        ((TextView) convertView.findViewById(R.id.number)).setText(contact.getNumber());
        return convertView;
    }
}
