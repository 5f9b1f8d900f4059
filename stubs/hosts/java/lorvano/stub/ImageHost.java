// Stand-in for the ranking's image host, which can't be had here: a Glide model loader that takes
// the image addresses the app builds (a host the app names plus a user's image path) and fetches
// the path from the RankingServer stand-in, which serves the uploaded pictures.
package lorvano.stub;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageHost implements ModelLoaderFactory<String, InputStream> {
  private final String server;
  private final String[] hosts;

  private ImageHost(String server, String[] hosts) {
    this.server = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    this.hosts = hosts;
  }

  /** Lets Glide (started afresh for context) fetch the images of these hosts from the server at serverUrl. */
  public static void install(Context context, String serverUrl, String... hosts) {
    Glide.tearDown();
    Glide.get(context).getRegistry().prepend(String.class, InputStream.class, new ImageHost(serverUrl, hosts));
  }

  private String path(String model) {
    for (String host : hosts) if (model.startsWith(host)) return model.substring(host.length());
    return null;
  }

  @NonNull
  @Override
  public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
    return new ModelLoader<String, InputStream>() {
      @Override
      public LoadData<InputStream> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
        return new LoadData<>(new ObjectKey(model), new Fetcher(server + path(model)));
      }

      @Override
      public boolean handles(@NonNull String model) {
        return path(model) != null;
      }
    };
  }

  @Override
  public void teardown() {}

  private static final class Fetcher implements DataFetcher<InputStream> {
    private final String url;
    private HttpURLConnection connection;
    private InputStream stream;

    Fetcher(String url) {
      this.url = url;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
      try {
        connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection.getResponseCode() != 200) throw new IOException(url + ": " + connection.getResponseCode());
        stream = connection.getInputStream();
        callback.onDataReady(stream);
      } catch (IOException e) {
        callback.onLoadFailed(e);
      }
    }

    @Override
    public void cleanup() {
      try {
        if (stream != null) stream.close();
      } catch (IOException ignored) {
        // nothing left to read
      }
      if (connection != null) connection.disconnect();
    }

    @Override
    public void cancel() {}

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.REMOTE;
    }
  }
}
