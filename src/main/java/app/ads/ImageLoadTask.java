/*
 * Downloads an image for an ImageView in the background. doInBackground opens an HTTP connection
 * to url and decodes the stream into a Bitmap, and onPostExecute sets it on the view on the UI
 * thread. Subclasses must implement showDrawable, though neither method here calls it.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

    public ImageView imageView;
    public String url;

    public abstract void showDrawable(Drawable drawable);

    public ImageLoadTask(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;

    }

    @Override
    public Bitmap doInBackground(Void... params) {
        try {
            URL imageUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) imageUrl.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();

            // decodeStream returns null when the bytes are not a decodable image.
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        // A null result clears the view's image rather than keeping the previous one.
        imageView.setImageBitmap(result);
    }
}
