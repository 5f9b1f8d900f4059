/*
 * Streams a Camera2 preview onto a SurfaceView's surface and reports events through the callback
 * lambda. onCreate lists the camera ids and sends CameraList, and the caller then picks one with
 * openCamera. Two events must both happen before configuration: the device opens and posts
 * MSG_CAMERA_OPENED, and surfaceChanged posts MSG_SURFACE_READY. handleMessage configures only
 * when the device exists, the surface is ready and nothing is configured yet. configureCamera
 * creates a session, and CaptureSessionListener starts a repeating preview. onStop tears
 * everything down, resets the flags and sends CameraIsClose.
 */
package lorvano.view

import lorvano.listener.CameraCallback
import lorvano.m365dashboard.R
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView

@Suppress("DEPRECATION")
class CameraSurface(context: Context, surfaceView: SurfaceView,
                    val callback: (CameraCallback) -> (Unit)) :
        SurfaceHolder.Callback, Handler.Callback {

    private val TAG = "CameraSurfare"
    private val MSG_CAMERA_OPENED = 1
    private val MSG_SURFACE_READY = 2
    /**
     * Handler(this) uses the Looper of the constructing thread, so both readiness messages are
     * handled one at a time on that thread.
     */
    private val mHandler = Handler(this)
    private var mCameraManager: CameraManager
    var mCameraDevice: CameraDevice? = null
    var mCaptureSession: CameraCaptureSession? = null

    private var mCameraIDsList = arrayOf<String>()
    private var CAMERA_BACK = 0
    private val CAMERA_FRONT = 1

    private var mCameraSurface: Surface? = null
    var mIsCameraConfigured = false
    private var mCameraStateCB: CameraDevice.StateCallback? = null


    init {
        mCameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        surfaceView.holder.addCallback(this)
        // This surface is a first guess. surfaceCreated and surfaceChanged replace it with the
        // holder's current surface.
        mCameraSurface = surfaceView.holder.surface
    }

    fun initialize(context: Context,ignoremessage:Boolean) {

        // When ignoremessage is false, a non-cancelable dialog is shown and both of its buttons
        // end in onCreate. The neutral button first opens a store search.
        if(ignoremessage) onCreate()
        else AlertDialog.Builder(context)
            .setCancelable(false)
            .setMessage(context.getString(R.string.screen_recorder_message))
            .setNeutralButton(context.getString(R.string.screen_recorder_go_play_store),
                { _: DialogInterface, _: Int ->

                    val goPlayStore = Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("market://search?q=Screen recorder"))
                    context.startActivity(goPlayStore)
                    onCreate()
                })
            .setPositiveButton(android.R.string.ok,
                { _: DialogInterface, _: Int -> onCreate() })
            .show()
    }

    fun onCreate() {
        try {
            // An empty cameraIdList still reaches the callback as an empty list.
            mCameraIDsList = mCameraManager.cameraIdList
            callback(mCameraIDsList.toList().let { CameraCallback.CameraList(it) })

        } catch (e: CameraAccessException) {
            Log.d("CameraAccessException", Log.getStackTraceString(e))
        }
    }

    @SuppressLint("MissingPermission")
    fun openCamera(cameraId: String) {
        try {
            mCameraStateCB = object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    mCameraDevice = camera
                    // enable is also set right after the open request below, so it becomes true
                    // before the device has actually opened.
                    enable = true
                    mHandler.sendEmptyMessage(MSG_CAMERA_OPENED)

                    callback(CameraCallback.CameraIsOpen(Unit))
                }

                override fun onDisconnected(camera: CameraDevice) {
                    onStop()
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    Log.d(TAG, "onError:" + error)
                    onStop()
                }
            }
            // Handler() delivers the state callbacks on the calling thread's Looper.
            mCameraManager.openCamera(cameraId, mCameraStateCB!!, Handler())
            enable = true
        } catch (e: CameraAccessException) {
            Log.d("CameraAccessException", Log.getStackTraceString(e))
        }

    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // Whichever event arrives second triggers configuration. For example, if the camera
            // opens while mSurfaceCreated is false, nothing happens; the later MSG_SURFACE_READY
            // then finds both ready and configures.
            MSG_CAMERA_OPENED, MSG_SURFACE_READY -> if (mSurfaceCreated && mCameraDevice != null &&
                    !mIsCameraConfigured) configureCamera()
        }
        return true
    }

    private fun configureCamera() {
        val surfaces = ArrayList<Surface>() //primer objetivo
        surfaces.add(mCameraSurface!!) // le agregamos el Surface anterior
        @Suppress("DEPRECATION")
        try {
            // A null handler makes the session callbacks run on the current thread's Looper.
            mCameraDevice!!.createCaptureSession(surfaces, CaptureSessionListener(), null)
            mIsCameraConfigured = true
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            Log.d(TAG, Log.getStackTraceString(e))
        }

        // The flag is set only when session creation did not throw, so a later surface or camera
        // message can try again.
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mCameraSurface = holder.surface
    }

    /**
     * Starts as false. It is cleared by surfaceDestroyed and set by surfaceChanged.
     */
    var mSurfaceCreated = false

    /**
     * surfaceChanged also runs once right after creation, so this is where the surface is known to
     * have a size.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mCameraSurface = holder.surface
        mSurfaceCreated = true
        mHandler.sendEmptyMessage(MSG_SURFACE_READY)
    }

    var enable = false

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The session is not stopped here; only later configuration attempts are blocked.
        mSurfaceCreated = false
    }

    fun changeCamera(){
        switchCamera()
    }

    /**
     * This toggles cameraId between CAMERA_BACK and CAMERA_FRONT and closes an active camera. It
     * does not open a camera itself.
     */
    private fun switchCamera() {
        when (cameraId) {
            CAMERA_FRONT -> cameraId = CAMERA_BACK
            CAMERA_BACK -> cameraId = CAMERA_FRONT
        }
        if (enable) {
            onStop()
        }
    }

    fun enableOrDisable(){
        if (enable) {
            onStop()
        } else {
            // When disabled, this only lists the cameras again; opening still needs openCamera.
            onCreate()
        }
    }

    private var cameraId = CAMERA_BACK
    /**
     * The session is closed before the device. The finally block closes the device even if the
     * session shutdown threw. An exception other than the two caught ones propagates after finally
     * and skips the close callback.
     */
    fun onStop() {
        try {
            try {
                mCaptureSession?.let {
                    it.stopRepeating()
                    it.close()
                    mCaptureSession = null
                }
                mIsCameraConfigured = false
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

        } finally {
            // Reset again here because the assignment in the try block is skipped when
            // stopRepeating or close throws.
            mIsCameraConfigured = false
            mCameraDevice?.let {
                it.close()
                mCameraDevice = null
                mCaptureSession = null
            }
        }
        enable = false
        callback(CameraCallback.CameraIsClose(Unit))
    }

    private inner class CaptureSessionListener : CameraCaptureSession.StateCallback() {

        override fun onConfigureFailed(session: CameraCaptureSession) {
            Log.d(TAG, "CaptureSessionConfigure failed")
        }

        override fun onConfigured(session: CameraCaptureSession) {
            mCaptureSession = session
            try {
                // mCameraDevice can already be null if onStop ran before this callback. Then the
                // builder is null and no request is sent.
                val builder = mCameraDevice
                        ?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                builder?.addTarget(mCameraSurface!!)

                builder?.build()?.let {
                    // The repeating request has no listener and keeps the preview running until
                    // onStop calls stopRepeating.
                    mCaptureSession!!.setRepeatingRequest(it, null, null)
                }

            } catch (e: CameraAccessException) {
                Log.d(TAG, Log.getStackTraceString(e))

            } catch (e: IllegalStateException) {
                Log.d(TAG, Log.getStackTraceString(e))
            }

        }

    }
}
