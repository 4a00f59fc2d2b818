/*
 * Holds one shared torch state and drives the flash through Camera2's CameraManager.setTorchMode,
 * keeping no camera open.
 */
package flashlight;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Switches the torch of the back camera. Without a back camera that has a flash, it does nothing.
 */
public final class TorchManager {
    public static final TorchManager INSTANCE = new TorchManager();

    /**
     * Changes only after setTorchMode succeeds for a back camera. toggle inverts this value, so a
     * torch switched from outside this class is not reflected here.
     */
    public boolean on;

    public void toggle(Context context) {
        setTorch(context, !on);
    }

    public void open(Context context) {
        setTorch(context, true);
    }

    private void setTorch(Context context, boolean enabled) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Stops at the first back-facing camera that has a flash. Any later cameras are never
            // touched.
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // FLASH_INFO_AVAILABLE can be null, so Boolean.TRUE.equals treats a missing value
                // as no flash.
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK
                        && Boolean.TRUE.equals(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    manager.setTorchMode(id, enabled);
                    on = enabled;
                    return;
                }
            }
        } catch (CameraAccessException e) {
            // On CameraAccessException the assignment to on is skipped, so the stored state stays
            // as it was.
            e.printStackTrace();
        }
    }
}
