package app.ads;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.models.Channel;

/** Reads an M3U playlist: each #EXTINF line gives title and tvg-logo, the next line the stream path. */
public class M3uParser {
    static final Pattern LOGO = Pattern.compile("tvg-logo=\"([^\"]*)\"");
    /** Up to the first comma outside the attributes' quotes; the title follows it. */
    static final Pattern ATTRIBUTES = Pattern.compile("(?:[^\",]++|\"[^\"]*+\")*+,");

    /** The channels of a local .m3u file, or null when it can't be read. */
    public ArrayList<Channel> parse(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            return read(reader);
        } catch (IOException e) {
            return null;
        }
    }

    public static ArrayList<Channel> read(BufferedReader reader) throws IOException {
        ArrayList<Channel> channels = new ArrayList<>();
        String title = null;
        String logo = "";
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                Matcher attributes = ATTRIBUTES.matcher(line);
                title = attributes.lookingAt() ? line.substring(attributes.end()).trim() : "";
                Matcher matcher = LOGO.matcher(line);
                logo = matcher.find() ? matcher.group(1) : "";
            } else if (title != null && !line.isEmpty() && !line.startsWith("#")) {
                channels.add(new Channel(0, title, logo, line));
                title = null;
            }
        }
        return channels;
    }
}
