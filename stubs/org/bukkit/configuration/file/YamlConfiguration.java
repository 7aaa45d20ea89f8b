// Stands in for Bukkit's YamlConfiguration, kept as a properties file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class YamlConfiguration extends Properties {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (FileReader reader = new FileReader(file)) {
            config.load(reader);
        } catch (IOException e) {
            // Loads as empty.
        }
        return config;
    }

    public void set(String path, Object value) {
        setProperty(path, String.valueOf(value));
    }

    public int getInt(String path) {
        // A missing or non-numeric value throws here, unlike Bukkit, which gives 0.
        return Integer.parseInt(getProperty(path));
    }

    public String getString(String path) {
        return getProperty(path);
    }

    public void save(File file) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            store(writer, null);
        }
    }
}
