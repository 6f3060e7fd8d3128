package com.torvato.app;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

/**
 * Stands in for ART's dex reader: on a device {@code new DexFile(apk).entries()} lists the classes
 * of the app's dex files; under Robolectric the app's classes are the JVM class path, so the
 * native {@code getClassNameList} answers with the classes found there. ARouter's route discovery
 * (ClassUtils.getFileNameByPackageName) reads the app's classes this way.
 *
 * <p>Everything else of {@link DexFile} stays as Robolectric has it (the native open returns a
 * null cookie, close() then does nothing).
 */
@Implements(DexFile.class)
public class ShadowClasspathDexFile extends ShadowDexFile {
  private static volatile String[] classNames;

  @Implementation
  protected static String[] getClassNameList(Object cookie) {
    String[] names = classNames;
    if (names == null) {
      synchronized (ShadowClasspathDexFile.class) {
        if (classNames == null) {
          classNames = scanClassPath();
        }
        names = classNames;
      }
    }
    return names.clone();
  }

  private static String[] scanClassPath() {
    Set<String> names = new LinkedHashSet<>();
    Set<Path> seen = new HashSet<>();
    Deque<Path> todo = new ArrayDeque<>();
    for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
      if (!entry.isEmpty()) {
        todo.add(Paths.get(entry).toAbsolutePath().normalize());
      }
    }
    while (!todo.isEmpty()) {
      Path path = todo.poll();
      if (!seen.add(path)) {
        continue;
      }
      try {
        if (Files.isDirectory(path)) {
          try (Stream<Path> files = Files.walk(path)) {
            files
                .filter(f -> f.toString().endsWith(".class"))
                .forEach(f -> addClass(names, path.relativize(f).toString().replace(File.separatorChar, '/')));
          }
        } else if (Files.isRegularFile(path)) {
          try (JarFile jar = new JarFile(path.toFile())) {
            jar.stream().forEach(e -> addClass(names, e.getName()));
            // A manifest-only jar (Surefire's booter) names the real class path.
            Manifest manifest = jar.getManifest();
            String classPath =
                manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            if (classPath != null) {
              for (String url : classPath.trim().split("\\s+")) {
                todo.add(Paths.get(path.getParent().toUri().resolve(URI.create(url))).normalize());
              }
            }
          }
        }
      } catch (IOException | RuntimeException e) {
        // An unreadable class path entry holds no classes we can list.
      }
    }
    return names.toArray(new String[0]);
  }

  private static void addClass(Set<String> names, String entry) {
    if (entry.endsWith(".class") && !entry.startsWith("META-INF/") && !entry.endsWith("module-info.class")) {
      names.add(entry.substring(0, entry.length() - ".class".length()).replace('/', '.'));
    }
  }
}
