/*
 * Lets the player read a local file by absolute byte position, opening it read-only once and
 * serving reads through one RandomAccessFile until close.
 */
package tv.danmaku.ijk.media.widget;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * 通过 {@link RandomAccessFile} 读取 {@link File} 的 {@link IMediaDataSource} 实现
 */
public class FileMediaDataSource implements IMediaDataSource {
    private RandomAccessFile randomAccessFile;
    private long size;

    public FileMediaDataSource(File file) throws IOException {
        this.randomAccessFile = new RandomAccessFile(file, "r");
        // Length is taken once at open, so later growth of the file is not reported by getSize.
        this.size = this.randomAccessFile.length();
    }

    @Override
    public void close() throws IOException {
        // getSize reports 0 from here on.
        this.size = 0;
        this.randomAccessFile.close();
        this.randomAccessFile = null;
    }

    @Override
    public long getSize() throws IOException {
        return this.size;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Seeks only when the file pointer is elsewhere; after reading 4096 bytes at 0 the pointer
        // sits at 4096, so a following read at 4096 skips the seek.
        if (this.randomAccessFile.getFilePointer() != position)
            this.randomAccessFile.seek(position);
        if (size == 0)
            return 0;
        // Returns the count actually read, which may be below size, or -1 at end of file.
        return this.randomAccessFile.read(buffer, offset, size);
    }
}
