// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{

	private Map<String, Object>	values	= new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		try
		{
			config.values.putAll(new Yaml().load(Files.readString(file.toPath())));
		}
		catch (IOException e)
		{
			// A missing file loads empty.
		}
		return config;
	}

	/**
	 * Unlike Bukkit, a dotted path is one flat key here, not a nested section, and loading keeps
	 * only the file's top-level map.
	 */
	public void set(String path, Object value)
	{
		values.put(path, value);
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(values.get(path));
	}

	public String getString(String path)
	{
		return Objects.toString(values.get(path), null);
	}

	public void save(File file) throws IOException
	{
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
	}

}
