// Stand-in for on-device text recognition (ML Kit's role): hands the image behind a Uri to Debian's tesseract.
package ocr;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TextRecognizer {
    /**
     * Unlike ML Kit, whose process call finishes its Task later off the calling thread, this stub
     * runs tesseract on the calling thread and returns an already finished Task.
     */
    public Task<RecognizedText> process(Context context, Uri image) {
        File file = null;
        try (InputStream in = context.getContentResolver().openInputStream(image)) {
            if (in == null) {
                throw new IOException("No image at " + image);
            }
            file = File.createTempFile("recognize", ".img", context.getCacheDir());
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IOException("tesseract could not read " + image);
            }
            return Tasks.forResult(RecognizedText.parse(output));
        } catch (Exception e) {
            return Tasks.forException(e);
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }
}
