/*
 * Reclusters map items whenever the camera settles at a new t value and hands the clusters to a
 * renderer. The camera-idle callback c() first forwards to the renderer if the renderer also
 * implements it. It then compares the camera position's t with the last value seen, and on a
 * change calls runClustering. runClustering swaps in a new ClusterTask under the write lock. That
 * task runs the algorithm on the AsyncTask thread pool with t as its Float argument and passes the
 * result set to renderer.e on the UI thread.
 */
package cluster;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ClusterManager<T extends ClusterItem> implements p9.c_2.c_3, p9.c_2.i_2, p9.c_2.f_2 {
    public p9.c_2 map;
    public final ye.b_2 markerManager;
    public final ye.b_2.a_2 markerCollection;
    public final ye.b_2.a_2 polygonCollection;
    public xe.a_2<T> renderer;
    public ClusterItemListener<T> clusterListener;
    public ClusterRenderListener<T> itemRenderer;
    public we.d_2 algorithm;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public ClusterManager(Context context, p9.c_2 map) {
        this.map = map;
        this.markerManager = new ye.b_2(map);
        markerCollection = markerManager.new a_2();
        polygonCollection = markerManager.new a_2();
        renderer = new xe.b_2<T>(context, map, this);
        algorithm = new we.d_2(new we.c_2(new we.b_2()));

        // This must be set before any camera callback, because runClustering cancels the current
        // task without a null check.
        clusterTask = new ClusterTask();

        renderer.c();
    }

    @Override
    public boolean a(r9.f_2 marker) {
        return markerManager.a(marker);
    }

    @Override
    public void b(r9.f_2 marker) {
        markerManager.b(marker);
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        void onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterInfoWindowClickListener<T extends ClusterItem> {
        void onClusterInfoWindowClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        void onClusterItemClick(T item);
    }

    public interface OnClusterItemInfoWindowClickListener<T extends ClusterItem> {
        void onClusterItemInfoWindowClick(T item);
    }

    public interface ClusterItemListener<T extends ClusterItem> {
    }

    public interface ClusterRenderListener<T extends ClusterItem> {
    }

    public void runClustering() {

        lock.writeLock().lock();
        try {
            // AsyncTask skips onPostExecute for a cancelled task, so a slower, stale result cannot
            // overwrite a newer one in the renderer.
            clusterTask.cancel(true);//首先取消之前聚
            clusterTask = new ClusterTask();//創建新的聚

            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map.f().t);

        } finally {
            lock.writeLock().unlock();
        }
    }


    @Override
    public void c() {//相机空闲
        if (this.renderer instanceof p9.c_2.c_3) {
            ((p9.c_2.c_3) this.renderer).c();
        }
        // the camera position is read here but not handed to the algorithm
        map.f();
        // A null last position makes the first idle event always cluster. After that the floats
        // are compared exactly: t moving from 12.0 to 12.5 reruns clustering, while a pan that
        // stays at 12.0 does not.
        if (lastCameraPosition == null || lastCameraPosition.t != map.f().t) {
            lastCameraPosition = map.f();
            runClustering();
        }
    }

    public CameraPosition lastCameraPosition;

    public class ClusterTask extends AsyncTask<Float, Void, Set<? extends Cluster<T>>> {
        @Override
        public Set<? extends Cluster<T>> doInBackground(Float... zoom) {
            // Reading the field once keeps f(), b() and g() on one object even if algorithm is
            // reassigned while the task runs. The finally block makes g() follow f() even when b()
            // throws.
            we.d_2 algo = algorithm;
            algo.f();
            try {
                return algo.b(zoom[0]);
            } finally {
                algo.g();
            }
        }

        @Override
        public void onPostExecute(Set<? extends Cluster<T>> clusters) {
            renderer.e(clusters);
        }
    }

    public ClusterTask clusterTask;
}
