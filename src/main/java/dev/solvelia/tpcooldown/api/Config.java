/*
 * Makes sure a settings folder and file exist, runs the creation callback only when the file is
 * new, then loads it and writes it back when asked.
 */
package dev.solvelia.tpcooldown.api;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Keeps a settings file, and runs a callback when it is first created.
 */
public class Config {
    private File file;
    private YamlConfiguration config;

    public Config(String folder, String fileName, Runnable onCreate) {
        new File(folder).mkdirs();
        this.file = new File(folder, fileName);
        try {
            // createNewFile is false for an existing file, so onCreate runs only for a new, empty
            // file and always before the load below.
            if (file.createNewFile()) {
                onCreate.run();
            }
        } catch (IOException e) {
            // An I/O failure is only printed, and loading still goes ahead.
            e.printStackTrace();
        }
        this.config = YamlConfiguration.loadConfiguration(file);
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
