// Stand-in for the Bukkit API: a command declared in plugin.yml. Running it hands it to the executor,
// and sends the usage (with <command> as the label typed) when the executor returns false.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name, usage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String label, String[] args) {
        if (executor != null && !executor.onCommand(sender, this, label, args)) {
            for (String line : getUsage().replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
    }
}
