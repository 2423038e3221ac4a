/*
 * Supplies the background step for ZFileAsync: doingWork asks the loader held by FileConfig's
 * helper for the file list of a path.
 */
package unnamed

import android.content.Context

import com.zp.z_file.async.ZFileAsync
import com.zp.z_file.content.ZFileBean

class FileListAsync(context: Context, block: (list: List<ZFileBean>) -> Unit) :
    ZFileAsync(context, block) {

    /**
     * 耗时工作在里面
     */
    override fun doingWork(path: String?): List<ZFileBean>? {
        // The loader is looked up on each call.
        val fileLoader = FileConfig.getHelper().getFileLoader()
        return fileLoader.getFileList(getContext(), path)
    }

}
